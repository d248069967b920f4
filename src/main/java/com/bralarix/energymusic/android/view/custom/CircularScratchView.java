package com.bralarix.energymusic.android.view.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bralarix.energymusic.android.R;

/*
* Una vista circular que gira tocando y deslizando el dedo sobre ella,
* y mantiene su posición angular luego de soltarla.
*/

public class CircularScratchView extends AppCompatImageView {

	/**
	 * Ancho de la vista en eje X (horizontal)
	 */
	private int width_x;

	/**
	 * Altura de la vista en eje Y (vertical)
	 */
	private int heigth_y;

	/**
	 * Animación de la vista
	 */
	private ObjectAnimator animation;

	/**
	 * angulo de rotación
	 */
	private float angle;

	/**
	 * Angulo de incremento
	 */
	private float stepAngle;

	/**
	 * Verdadero si la vista esta animate
	 */
	private boolean isAnimated;

	/**
	 * Interfaz de notificación.
	 */
	private OnRotateListener onRotateListener;

	/**
	 * Centro en el eje X
	 */
	private float centerX;

	/**
	 * Centro en el eje Y
	 */
	private float centerY;

	/**
	 * Constructor por defecto
	 *
	 * @param context Contexto de ejecución de la vista
	 */
	public CircularScratchView(Context context) {
		super(context);
		configureView(context, null);
	}

	public CircularScratchView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		configureView(context, attrs);
	}

	public CircularScratchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		configureView(context, attrs);
	}

	/**
	 * <p>
	 * Se inician las variables necesarias de la vista.
	 * </p>
	 *
	 * @param context Contexto de ejecución de la vista
	 * @param attrs   Atributos XML
	 */
	private void configureView(Context context, AttributeSet attrs) {

		// Se define la animación por defecto
		animation = ObjectAnimator
				.ofFloat(this, "rotation", 0f, 360f);
		// The animator covers one full turn from 0 to 360 degrees. On API 19 a turn takes 20 s,
		// elsewhere 10 s.
		animation.setDuration(Build.VERSION.SDK_INT == 19 ? 20000 : 10000);
		animation.setRepeatCount(ObjectAnimator.INFINITE);
		// A linear, infinitely repeating animator gives constant speed with no easing at each 360°
		// wrap.
		animation.setInterpolator(new LinearInterpolator());
		// A finger move must exceed this many degrees before the view rotates.
		stepAngle = 1f;

		boolean useAnimated = true;
		boolean allowUserTouch = true;

		if (attrs != null) {
			TypedArray ta = context.getTheme().obtainStyledAttributes(
					attrs, R.styleable.CircularScratchView, 0, 0);
			// Index 0 is the animation flag and index 1 the touch flag. Both default to true, as
			// they do when no XML attributes are given.
			useAnimated = ta.getBoolean(0, true);
			allowUserTouch = ta.getBoolean(1, true);
			ta.recycle();
		}

		// Se invoca el método necesario para iniciar la vista de
		// acuerdo al estado del atributo de animación.
		this.isAnimated = useAnimated;

		// Spinning starts as soon as the view is constructed, from rotation 0.
		if (isAnimated) {
			animation.start();
		}

		if (allowUserTouch) {

			// Se procesan los eventos de interacción del usuario con la vista
			setOnTouchListener(new OnTouchListener() {

				private float startAngle;

				// Indicador de que el usuario toma control de la vista
				private boolean isDragging;

				public boolean onTouch(View v, MotionEvent event) {
					// Primero se calcula el punto sobre el que se presiona
					float currentTouchX;
					float currentTouchY;

					currentTouchX = event.getX();
					currentTouchY = event.getY();

					// Se setea la acción del usuario para su posterior análisis
					switch (event.getActionMasked()) {
						case MotionEvent.ACTION_DOWN:
							// El usuario presiona hacia abajo
							startAngle = touchAngle(currentTouchX, currentTouchY);
							// The ring test only decides whether the animation is paused.
							// startAngle is recorded for any touch.
							isDragging = isInDiscArea(currentTouchX, currentTouchY);

							// Se obtiene el ángulo de la vista y se pausa la
							// animación
							if (isDragging) {
								// pause() keeps the animator at its current value, and reapplying
								// the rotation holds the disc where it stopped.
								angle = getRotation();
								animation.pause();
								setRotation(angle);
							}
							break;
						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_CANCEL:
							// El usuario deja de tocar la pantalla
							// se inicia la animación si esta activada
							angle = getRotation();
							// Only one turn is removed, so 370 becomes 10 but 730 stays 370.
							// Negative rotations are left as they are.
							if (angle > 360) {
								angle = angle - 360;
							}
							setRotation(angle);
							// The next animated turn starts at the release angle, so the disc
							// resumes without jumping. With angle 10 it runs from 10 to 370.
							animation.setFloatValues(angle, angle + 360f);

							if (isAnimated)
								animation.start();
							break;
						case MotionEvent.ACTION_MOVE:
							isDragging = isInDiscArea(currentTouchX, currentTouchY);
							// el usuario esta desplazando el botón la vista
							float currentAngle = touchAngle(currentTouchX, currentTouchY);
							// Both angles lie in [-180, 180), so delta lies in (-360, 360). The
							// next step wraps it into [-180, 180): a delta of 350 gives -10, and
							// -350 gives 10.
							float delta = currentAngle - startAngle;
							// -180f <= temp <= 180f
							float temp = (360f + delta + 180f) % 360f - 180f;
							// si el ángulo cambia lo suficiente se invoca al
							// listener
							if (Math.abs(temp) > stepAngle) {
								// The view follows the finger in whole degrees, so a temp of 7.8
								// rotates 7°.
								int x = (int) temp;
								// se rota la vista
								startAngle = currentAngle;
								// startAngle only moves when a rotation happens, so moves smaller
								// than a step keep adding up until they cross it.
								rotateBy(x);
							}
							break;
					}

					// El evento no se va a propagar a otros controles
					return true;
				}
			});
		}

	}

	/**
	 * <p>
	 * Obtiene un bitmap circular.
	 * </p>
	 *
	 * @param bitmap {@link Bitmap} imagen de entrada
	 * @param size   int tamaño en pixeles
	 * @return {@link Bitmap} imagen circular
	 */
	public static Bitmap getCroppedBitmap(Bitmap bitmap, int size) {

		// Si el tamaño deseado es diferente al actual,
		// se redimensiona de acuerdo a la escala
		if (bitmap.getWidth() != size || bitmap.getHeight() != size) {

			// This scale makes the shorter side equal to size. A 200x100 bitmap with size 50 gives
			// scale 2 and becomes 100x50.
			float scale = (float) Math.min(bitmap.getWidth(), bitmap.getHeight()) / size;

			// Se utiliza para setear el tamaño en pixeles sin importar la densidad de pixel
			bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / scale), (int) (bitmap.getHeight() / scale), false);
		}

		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, size, size);

		// Se configuran los paints
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);

		// An opaque circle is drawn first, then SRC_IN keeps bitmap pixels only where the circle
		// is. Only the circle's alpha matters, and the corners stay transparent.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(Color.parseColor("#131313"));
		// Integer division: with size 101, both the center and the radius are 50.
		canvas.drawCircle(size / 2, size / 2, size / 2, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// The source rect is the top-left size×size area, so a wide image keeps its left part and
		// a tall image its top part.
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * <p>
	 * Permite determinar si el punto indicado se encuentra dentri de la
	 * vista, en el área útil circular.
	 * </p>
	 *
	 * @param currentTouchX float con la coordenada en el eje horizontal X
	 * @param currentTouchY float con la coordenada en el eje vertical Y
	 * @return verdadero si el punto indicado se encuentra dentro del área
	 * útil
	 */
	private boolean isInDiscArea(float currentTouchX, float currentTouchY) {
		// Before the first layout both centers are 0, so the radius is 0 and only a touch exactly
		// at the origin passes.
		float distance = (float) Math.sqrt((float) Math.pow(this.centerX - currentTouchX, 2)
				+ (float) Math.pow(this.centerY - currentTouchY, 2));
		float radius = Math.min(this.centerX, this.centerY);
		// Entre el 20% del radio y el borde
		return (distance <= radius && distance >= radius * 0.2D);

	}

	/**
	 * Calcula el angulo de rotación de la vista para la posición actual
	 * del toque
	 *
	 * @param x coordenada X en el la superficie de la vista
	 * @param y coordenada Y en la superficie de la vista
	 * @return angulo de rotación
	 */
	private float touchAngle(float x, float y) {
		// The y difference is inverted to screen orientation. Touching straight above the center
		// gives 0, to the right 90, below -180 and to the left -90, increasing clockwise like View
		// rotation. The result is always in [-180, 180).
		float angle = (float) ((270D - Math.toDegrees(Math.atan2((this.centerY - y), (x - this.centerX))))) % 360f;

		return angle - 180f;
	}

	/**
	 * @return el angulo actual de la vista
	 */
	public float getAngle() {
		// This also refreshes the angle field from the live rotation.
		angle = getRotation();
		return angle;
	}

	/**
	 * <p>
	 * Rota la vista determinando el número de grados requerido.
	 * </p>
	 *
	 * @param degrees int cantidad de grados
	 */
	protected void rotateBy(int degrees) {
		// Se notifica primero el cambio
		if (onRotateListener != null)
			onRotateListener.onRotate(degrees);

		// The listener is notified before the view moves. The rotation is not wrapped here, so it
		// can grow past 360 or go negative.
		setRotation(getRotation() + degrees);
	}

	/**
	 * Se valida que el dibujo sea cuadrado para proceder a redondearlo.
	 *
	 * @param canvas {@link Canvas}
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		Drawable drawable = getDrawable();

		if (drawable == null) {
			return;
		}

		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}
		// The drawable must be a BitmapDrawable, otherwise this cast throws ClassCastException.
		// The bitmap is copied and cropped again on every draw.
		Bitmap b = ((BitmapDrawable) drawable).getBitmap();
		Bitmap bitmap = b.copy(Bitmap.Config.ARGB_8888, true);

		int w = getWidth();
		int h = getHeight();

		int roundBitmapWidth = Math.min(w, h);
		Bitmap croppedBitmap = getCroppedBitmap(bitmap, roundBitmapWidth);

		// The circle is centered along the longer side. At 300x200 it is drawn 50 px from the
		// left.
		if (w > h) {
			int left = (w - roundBitmapWidth) / 2;
			canvas.drawBitmap(croppedBitmap, left, 0, null);
		} else if (w < h) {
			int top = (h - roundBitmapWidth) / 2;
			canvas.drawBitmap(croppedBitmap, 0, top, null);
		} else {
			canvas.drawBitmap(croppedBitmap, 0, 0, null);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
	                         int bottom) {
		// The touch math relies on these centers and only has correct values after the first
		// layout.
		this.centerX = getMeasuredWidth() / 2F;
		this.centerY = getMeasuredHeight() / 2F;
		this.width_x = getWidth();
		this.heigth_y = getHeight();
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (isAnimated && !animation.isStarted()) {
			startViewAnim();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		animation.cancel();
		super.onDetachedFromWindow();
	}

	public void setAngle(float angle) {
		this.angle = angle;
		// The field keeps the unwrapped value while the view shows one turn less. A value of 400
		// is shown as 40.
		setRotation(angle > 360 ? angle - 360 : angle);
	}

	public void setImageBitmap(Bitmap bm, boolean resetAngle) {
		if (resetAngle) {
			// The running state is saved first because stopViewAnim clears isAnimated.
			boolean temp = isAnimated;
			stopViewAnim();
			setAngle(0f);
			if (temp)
				startViewAnim();
		}
		super.setImageBitmap(bm);
	}

	/**
	 * <p>
	 * Indica el listener a asociar para notificar los cambios en el ángulo
	 * de rotación.
	 * </p>
	 *
	 * @param onRotateListener {@link OnRotateListener}
	 */
	public void setOnRotateListener(OnRotateListener onRotateListener) {
		this.onRotateListener = onRotateListener;
	}

	/**
	 * @param stepAngle el stepAngle a establecer
	 */
	public void setStepAngle(float stepAngle) {
		// The step is stored as a positive remainder of a full turn, so -370 becomes 10. The touch
		// handler uses it as the threshold a finger move must exceed.
		this.stepAngle = Math.abs(stepAngle % 360f);
	}

	/**
	 * Inicia la animación de la vista.
	 */
	public void startViewAnim() {
		this.isAnimated = true;
		angle = getRotation();
		// The rotation is wrapped and restarted from its current value so the disc does not jump
		// back to 0.
		if (angle > 360) {
			angle = angle - 360;
		}
		setRotation(angle);
		animation.setFloatValues(angle, angle + 360f);
		animation.start();
	}

	/**
	 * Detiene la animación de la vista.
	 */
	public void stopViewAnim() {
		isAnimated = false;
		angle = getRotation();
		// The rotation is reapplied after pausing so the view stays at the angle where it paused.
		animation.pause();
		setRotation(angle);
	}

	/**
	 * <p>
	 * Interface de notificación del evento de modificación de ángulo de
	 * rotación de la vista.
	 * </p>
	 */
	public interface OnRotateListener {
		/**
		 * <p>
		 * Notifica al receptor el valor numérico del cambio relativo en
		 * el ángulo de rotación de la vista.
		 * </p>
		 *
		 * @param degrees int con la cantidad relativa de grados rotados
		 */
		void onRotate(int degrees);
	}
}
