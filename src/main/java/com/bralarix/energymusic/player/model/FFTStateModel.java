/*
 * Wraps a replaceable ByteBuffer of FFT data; the buffer is stored by reference, not copied.
 */
package com.bralarix.energymusic.player.model;

import java.nio.ByteBuffer;

public class FFTStateModel {

	private ByteBuffer fft;

	public FFTStateModel(ByteBuffer fft) {
		this.fft = fft;
	}

	public ByteBuffer getFft() {
		return fft;
	}

	public void setFft(ByteBuffer fft) {
		this.fft = fft;
	}
}
