package com.bralarix.energymusic.android.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bralarix.energymusic.android.R;

import java.nio.ByteBuffer;

public class EqualizerCustomView extends AppCompatImageView {
    /**
     * Maximum height of a column
     */
    public final static short COLUMN_MAX_HEIGHT = 40;
    /**
     * Number of column in the equalizer view
     */
    public static int COLUMN_COUNT;
    /**
     * Color of rectangle
     */
    private int rectangle_color;
    /**
     * Rectangle with properties
     */
    private RectF rectangle;
    /**
     * Size of the padding in the rectangles
     */
    private int paddingSize;
    /**
     * Height of each rectangle of the equalizer view
     */
    private int rectangleHeight;
    /**
     * Paint object
     */
    private Paint paint;
    /**
     * Height and width of the equalizer view
     */
    private int height, width;
    /**
     * Array with the rectangles of the equalizer view
     */
    private short[] rectangles;

    /**
     * Constructor del custom view del ecualizador
     *
     * @param context {@Context} contexto donde se crea el custom view del ecualizador
     */
    public EqualizerCustomView(Context context) {
        super(context);
        configureView(context, null);
    }

    /**
     * Constructor del custom view del ecualizador
     *
     * @param context {@Context}        contexto donde se crea el custom view del ecualizador
     * @param attrs   {@AttributeSet}   atributos customizados
     */
    public EqualizerCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configureView(context, attrs);
    }

    /**
     * Constructor del custom view del ecualizador
     *
     * @param context       {@Context}        contexto donde se crea el custom view del ecualizador
     * @param attrs         {@AttributeSet}   atributos customizados
     * @param defStyleAttr  int
     */
    public EqualizerCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureView(context, attrs);
    }

    /**
     *  Metodo que instancia los componenentes necesarios
     *
     * @param context       {@Context}  contexto donde se crea el custom view del ecualizador
     * @param attrs         {@AttributeSet} atributos customizados
     */
    private void configureView(Context context, AttributeSet attrs) {
        paint = new Paint();
        rectangle = new RectF();

        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.equalizerViewStyle, 0, 0);
            this.rectangle_color = ta.getColor(13, 0);
            this.paddingSize = ta.getDimensionPixelSize(12, 0);
            this.rectangleHeight = ta.getDimensionPixelSize(11, 0);
            // COLUMN_COUNT is static, so the last view inflated from XML sets it for every
            // instance. It defaults to 20.
            COLUMN_COUNT = ta.getInt(0, 20);
            ta.recycle();
            // The array is sized from the XML attributes when given. Without them, it uses the
            // default of 20 columns.
            this.rectangles = new short[COLUMN_COUNT];
        } else {
            this.rectangles = new short[20];
        }
    }

    /**
     *  Metodo encargadose de enviar los cambios al equalizador, cada ciclo que se llama este método las barras sufren cambios,
     *  Las barras pueden ir hacia abajo hacia arriba o quedarse estaticas dependiendo de los bytes que le llegen
     *
     * @param bytes {@ByteBuffer}
     */
    public void draw(ByteBuffer bytes) {

        // Input is ignored until onSizeChanged has given the view a non-zero size.
        if (this.height == 0 || this.width == 0)
            return;

        //Calculate the equalizer view measures
        bytes.order(null);
        // The buffer needs at least 512 floats (2048 bytes) remaining, or get throws
        // BufferUnderflowException.
        float[] transformFFT = new float[512];
        bytes.asFloatBuffer().get(transformFFT);
        int maxColumnHeight;
        int column;
        // Last FFT bin already consumed by the previous columns
        int lastBin = 0;
        for (column = 0, maxColumnHeight = rectangles.length; column < maxColumnHeight; ++column) {
            float columnMax = 0.0F;
            // Column edges grow logarithmically up to 2^9 = 512. With 20 columns, column 10 ends
            // at bin 26 and the last column ends at 512, clamped to 511.
            int endBar = (int) Math.pow(2.0D, column * 9.0D / (double) (maxColumnHeight - 1));
            // Every column gets at least one new bin, so the low columns are never empty. With 20
            // columns, column 1 would end at 1 and is moved to 2.
            if (endBar <= lastBin) {
                endBar = lastBin + 1;
            }

            if (endBar > 511) {
                endBar = 511;
            }

            // Each column takes the maximum of bins lastBin+1 through endBar. Bin 0 is never read.
            while (lastBin < endBar) {
                lastBin++;
                if (columnMax < transformFFT[lastBin]) {
                    columnMax = transformFFT[lastBin];
                }
            }

            double dBFS = Math.sqrt(columnMax) * 3.0D;
            // Multiplying by 3 and dividing by 3 cancel, so the level is sqrt(max) times the
            // height, capped at the height.
            int barLvl = (int) (dBFS * (double) this.height / 3.0D);
            if (barLvl > this.height) {
                barLvl = this.height;
            }

            // The level becomes a fraction of 40 rows. A max of 0.25 gives sqrt 0.5 and therefore
            // 20 rows.
            double value = (double) barLvl / (double) this.height;
            value = value * 100.0D / 100.0D;
            value = value * COLUMN_MAX_HEIGHT;
            short intValue = (short) (int) value;
            this.setColumnHeight(column, intValue);
        }
    }

    /**
     *  Metodo encargado de dibujar cada cambio
     *
     * @param canvas    {@Canvas}
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        //Measure the bars size
        int barWidth = this.getMeasuredWidth() / rectangles.length;
        // barWidth is an integer division, so leftover pixels stay empty at the right edge.
        int barHeight = this.getMeasuredHeight();

        //Get the color of rectangle and initialize the paint
        paint.setColor(rectangle_color);
        //Draw the bars
        for (int column = 0; column < rectangles.length; column++) {
            paint.setColor(rectangle_color);

            // Every branch gives barWidth * column + paddingSize. Rectangles stack upward from the
            // bottom, with 2 * paddingSize between them.
            for (int i = 1; i <= rectangles[column]; i++) {
                int left;
                if (column == 0) {
                    left = paddingSize;
                } else if (column == 1) {
                    left = paddingSize + barWidth;
                } else if (column > 1) {
                    left = barWidth * column + paddingSize;
                } else {
                    left = paddingSize;
                }
                // setColor above resets the alpha for each column. Each rectangle drawn in the
                // loop then lowers it by 10, down to 40: 255, 245, 235 and so on.
                rectangle = new RectF((float) left, (float)
                        (barHeight - i * rectangleHeight + paddingSize),
                        (float) ((column + 1) * barWidth - paddingSize)
                        , (float) (barHeight - (i - 1) * rectangleHeight - paddingSize));
                canvas.drawRect(rectangle, paint);
                //Fade the next rectangle of the bar
                paint.setAlpha(paint.getAlpha() - 10 < 40 ? 40 : paint.getAlpha() - 10);
            }

        }

        // The image content is drawn after the bars, on top of them.
        super.onDraw(canvas);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures against swapped specs, and both results are swapped back before they
        // are set.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        int parentHeight = getMeasuredHeight();
        int parentWidth = getMeasuredWidth();
        setMeasuredDimension(parentHeight, parentWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both values stay 0 until the first size change, which keeps draw(ByteBuffer) inactive.
        this.width = w;
        this.height = h;

    }

    /**
     *  Establece la altura de columna a cierto valor, este valor lo fija la velocidad con la que llegan los bytes a la función
     *  que se llama cada ciclo, dependiendo el valor que se le setee el equalizador puede brindar una visualización más fluida o brusca
     *
     * @param column    int
     * @param height    short
     */
    public void setColumnHeight(int column, short height) {
        // An out-of-range column is redirected to column 0. A height of 40 or more is treated as
        // 0, so a full-scale value drops instead of peaking.
        if (column >= rectangles.length)
            column = 0;
        if (height >= COLUMN_MAX_HEIGHT)
            height = 0;

        // Bars rise instantly and fall by one per call. With repeated 0 input the stored value
        // stops at 0; nothing is drawn for it, and any positive height replaces it.
        if (rectangles[column] < height) {
            rectangles[column] = height;
        } else if (rectangles[column] > 0) {
            rectangles[column]--;
        }
        invalidate();
    }

}
