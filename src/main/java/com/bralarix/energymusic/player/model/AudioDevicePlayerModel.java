/*
 * Describes an audio device by its reference, family reference, name and image URL, plus a nested
 * AudioDeviceEQPlayerModel holding ten equalizer band values and a gain level. Neither class has
 * setters, so every value is fixed at construction. The EQ object is kept by reference.
 */
package com.bralarix.energymusic.player.model;

public class AudioDevicePlayerModel {

	private String reference;
	private String familyReference;
	private String name;
	private String imageUrl;
	private AudioDeviceEQPlayerModel audioDeviceEQ;

	public AudioDevicePlayerModel(String reference, String familyReference, String name, String imageUrl, AudioDeviceEQPlayerModel audioDeviceEQ) {
		this.reference = reference;
		this.familyReference = familyReference;
		this.name = name;
		this.imageUrl = imageUrl;
		this.audioDeviceEQ = audioDeviceEQ;
	}

	public AudioDeviceEQPlayerModel getAudioDeviceEQ() {
		return audioDeviceEQ;
	}

	public String getFamilyReference() {
		return familyReference;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}

	public String getReference() {
		return reference;
	}

	/**
	 * Per-device equalizer settings: ten short band values ordered from 31 Hz up to 16 kHz, plus a
	 * gain level.
	 */
	public static class AudioDeviceEQPlayerModel {

		private short band31Hz;
		private short band62Hz;
		private short band125Hz;
		private short band250Hz;
		private short band500Hz;
		private short band1kHz;
		private short band2kHz;
		private short band4kHz;
		private short band8kHz;
		private short band16kHz;
		/**
		 * A float, whereas EqualizerStateModel stores gain as a short, so copying this value there
		 * needs an explicit narrowing cast.
		 */
		private float gainLevel;


		/**
		 * Arguments are positional in ascending frequency order, so swapping two shorts still
		 * compiles but assigns values to the wrong bands.
		 */
		public AudioDeviceEQPlayerModel(short band31Hz, short band62Hz, short band125Hz, short band250Hz, short band500Hz, short band1kHz, short band2kHz, short band4kHz, short band8kHz, short band16kHz, float gainLevel) {
			this.band31Hz = band31Hz;
			this.band62Hz = band62Hz;
			this.band125Hz = band125Hz;
			this.band250Hz = band250Hz;
			this.band500Hz = band500Hz;
			this.band1kHz = band1kHz;
			this.band2kHz = band2kHz;
			this.band4kHz = band4kHz;
			this.band8kHz = band8kHz;
			this.band16kHz = band16kHz;
			this.gainLevel = gainLevel;
		}

		public short getBand125Hz() {
			return band125Hz;
		}

		public short getBand16kHz() {
			return band16kHz;
		}

		public short getBand1kHz() {
			return band1kHz;
		}

		public short getBand250Hz() {
			return band250Hz;
		}

		public short getBand2kHz() {
			return band2kHz;
		}

		public short getBand31Hz() {
			return band31Hz;
		}

		public short getBand4kHz() {
			return band4kHz;
		}

		public short getBand500Hz() {
			return band500Hz;
		}

		public short getBand62Hz() {
			return band62Hz;
		}

		public short getBand8kHz() {
			return band8kHz;
		}

		public float getGainLevel() {
			return gainLevel;
		}
	}

}
