package com.elmeza.spin.SpinWheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.elmeza.spin.R
import com.elmeza.spin.SpinWheel.model.MarkerPosition
import com.elmeza.spin.SpinWheel.model.SpinningWheelModel
import com.elmeza.spin.databinding.PrizeWheelViewBinding
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.random.Random

/**
 * The spinning wheel: a square wheel image with a marker at one side.
 *
 * Geometry: in the wheel bitmap, section i covers the canvas angles [i * 360 / n, (i + 1) * 360 / n)
 * (0 = right, clockwise). The wheel image is turned by its rotation R, so the section under a marker
 * at canvas angle M (TOP = 270) is the one holding (M - R) mod 360.
 */
class PrizeWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PrizeWheelViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var wheelSections: MutableList<SpinningWheelModel>? = null
    private var listener: WheelEventsListener? = null

    // Callers both assign these and call setX(..); the property setters take other JVM names so
    // the setX functions below can exist beside them.
    /** Each frame (1/60 s) the speed is divided by this; a higher factor gives a shorter spin. */
    var flingVelocityDampening = 1.025f
        @JvmName("putFlingVelocityDampening") set
    var wheelBorderLineColor = 0
        @JvmName("putWheelBorderLineColor") set
    var wheelBorderLineThickness = 0
        @JvmName("putWheelBorderLineThickness") set
    private var separatorColor = 0
    private var separatorThickness = 0

    private var markerPosition = MarkerPosition.TOP
    private var markerMarginPx = 0
    private var markerWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private var markerHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    private var soundAllowed = false
    private var vibrateAllowed = false
    private var soundPool: SoundPool? = null
    private var tickSoundId = 0

    private var spinAnimator: ValueAnimator? = null
    private val typefaces = HashMap<String, Typeface>()

    fun setWheelEventsListener(listener: WheelEventsListener) {
        this.listener = listener
    }

    /** A null bitmap keeps the default marker; the size applies either way. */
    fun setMarkerImage(bitmap: Bitmap?, width: Int, height: Int) {
        if (bitmap != null) {
            binding.prizeWheelViewMarker.setImageBitmap(bitmap)
        } else {
            binding.prizeWheelViewMarker.setImageResource(R.drawable.wheel_marker)
        }
        markerWidth = width
        markerHeight = height
        placeMarker()
    }

    fun setMarkerPosition(position: MarkerPosition) {
        markerPosition = position
        placeMarker()
    }

    fun setMarkerMargin(margin: Int) {
        markerMarginPx = margin
        placeMarker()
    }

    fun setFlingVelocityDampening(dampening: Float) {
        flingVelocityDampening = dampening
    }

    fun setWheelBorderLineColor(color: Int) {
        wheelBorderLineColor = color
    }

    fun setWheelBorderLineThickness(thickness: Int) {
        wheelBorderLineThickness = thickness
    }

    fun setWheelSeparatorLineColor(color: Int) {
        separatorColor = color
    }

    fun setWheelSeparatorLineThickness(thickness: Int) {
        separatorThickness = thickness
    }

    fun setAllowSound(allow: Boolean) {
        soundAllowed = allow
        if (allow) tickSound()
    }

    fun setAllowVibrate(allow: Boolean) {
        vibrateAllowed = allow
    }

    /** Keeps the list itself, so later changes to it show on the next generateWheel(). */
    fun setWheelSections(sections: MutableList<SpinningWheelModel>) {
        wheelSections = sections
    }

    fun setSizeofText(size: Float) {
        wheelSections?.forEach { it.textFontSize = size }
        generateWheel()
    }

    fun setTextOrientationHorizontal(orientation: String) {
        wheelSections?.forEach { it.textOrientation = orientation }
        generateWheel()
    }

    /** Draws the wheel now, or once the view has a size (onSizeChanged). */
    fun generateWheel() {
        if (width > 0 && height > 0) drawWheel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so the image is not set in the middle of a layout pass.
        if (w > 0 && h > 0) post { generateWheel() }
    }

    /**
     * Spins from the given speed (velocity / 5 degrees a second), dividing the speed by
     * flingVelocityDampening each frame. A random extra turn of 0 to 360 degrees makes every section
     * a possible result. Does nothing while spinning or without sections.
     */
    fun flingWheel(velocity: Int, counterClockwise: Boolean) {
        val sections = wheelSections
        if (spinAnimator != null || sections.isNullOrEmpty()) return
        val dampening = max(flingVelocityDampening, 1.001f).toDouble()
        val startSpeed = abs(velocity) / VELOCITY_DIVISOR / FRAMES_PER_SECOND
        val frames = max(1.0, ceil(ln(startSpeed / STOP_SPEED) / ln(dampening)))
        val shape = 1 - dampening.pow(-frames)
        val distance = startSpeed * shape / (1 - 1 / dampening) + Random.nextDouble(360.0)
        val direction = if (counterClockwise) -1 else 1
        val start = binding.prizeWheelViewWheel.rotation.toDouble()
        var lastSection = sectionAt(start)

        spinAnimator = ValueAnimator.ofFloat(0f, frames.toFloat()).apply {
            duration = (frames * 1000 / FRAMES_PER_SECOND).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                val frame = (it.animatedValue as Float).toDouble()
                val angle = start + direction * distance * (1 - dampening.pow(-frame)) / shape
                binding.prizeWheelViewWheel.rotation = (angle % 360).toFloat()
                val section = sectionAt(angle)
                if (section != lastSection) {
                    lastSection = section
                    tick()
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    spinAnimator = null
                    val end = ((start + direction * distance) % 360 + 360) % 360
                    binding.prizeWheelViewWheel.rotation = end.toFloat()
                    val finalAngle = binding.prizeWheelViewWheel.rotation.toDouble()
                    listener?.onWheelStopped()
                    listener?.onWheelSettled(sectionAt(finalAngle), finalAngle)
                }
            })
        }
        listener?.onWheelFlung()
        spinAnimator?.start()
    }

    /** The index of the section under the marker when the wheel is turned by rotation degrees. */
    private fun sectionAt(rotation: Double): Int {
        val count = wheelSections?.size ?: 0
        if (count == 0) return 0
        val local = ((markerPosition.angle - rotation) % 360 + 360) % 360
        return min((local / (360.0 / count)).toInt(), count - 1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A spin of a closed screen ends without callbacks.
        spinAnimator?.removeAllListeners()
        spinAnimator?.cancel()
        spinAnimator = null
        soundPool?.release()
        soundPool = null
    }

    private fun placeMarker() {
        val params = RelativeLayout.LayoutParams(markerWidth, markerHeight)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.topMargin = markerMarginPx
        binding.prizeWheelViewMarker.layoutParams = params
        // The marker image points down, at the wheel, when it sits at the top.
        binding.prizeWheelViewMarker.rotation = ((markerPosition.angle + 90) % 360).toFloat()
    }

    private fun drawWheel() {
        val sections = wheelSections ?: return
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0 || sections.isEmpty()) {
            binding.prizeWheelViewWheel.setImageDrawable(null)
            return
        }
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val center = size / 2f
        val border = wheelBorderLineThickness.toFloat()
        val radius = center - border / 2
        val oval = RectF(center - radius, center - radius, center + radius, center + radius)
        val sweep = 360f / sections.size
        val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        sections.forEachIndexed { i, section ->
            val wedge = Path()
            if (sections.size == 1) {
                wedge.addOval(oval, Path.Direction.CW)
            } else {
                wedge.moveTo(center, center)
                wedge.arcTo(oval, i * sweep, sweep)
                wedge.close()
            }
            val image = section.bitmap
            if (image != null) {
                // The picture covers the wedge's bounds and is clipped to the wedge.
                val bounds = RectF()
                wedge.computeBounds(bounds, true)
                val scale = max(bounds.width() / image.width, bounds.height() / image.height)
                val w = image.width * scale
                val h = image.height * scale
                canvas.save()
                canvas.clipPath(wedge)
                canvas.drawBitmap(image, null, RectF(bounds.centerX() - w / 2, bounds.centerY() - h / 2,
                    bounds.centerX() + w / 2, bounds.centerY() + h / 2), fillPaint)
                canvas.restore()
            } else if (section.bgColor != null) {
                fillPaint.color = section.bgColor!!
                canvas.drawPath(wedge, fillPaint)
            }
            drawText(canvas, section, center, radius, i * sweep + sweep / 2, sweep)
        }

        if (separatorThickness > 0 && sections.size > 1) {
            val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = separatorColor
                strokeWidth = separatorThickness.toFloat()
            }
            for (i in sections.indices) {
                val a = Math.toRadians((i * sweep).toDouble())
                canvas.drawLine(center, center, center + radius * Math.cos(a).toFloat(),
                    center + radius * Math.sin(a).toFloat(), linePaint)
            }
        }
        if (wheelBorderLineThickness > 0) {
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = wheelBorderLineColor
                strokeWidth = border
            }
            canvas.drawCircle(center, center, radius, borderPaint)
        }
        binding.prizeWheelViewWheel.setImageBitmap(bitmap)
    }

    /**
     * "vertical" text runs along the radius, "horizontal" text across it (level when its section
     * is at the top), centred in the section.
     */
    private fun drawText(canvas: Canvas, section: SpinningWheelModel, center: Float, radius: Float, middle: Float, sweep: Float) {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = section.textColor
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, section.textFontSize, resources.displayMetrics)
            typeface = typeface(section.textFontName)
            textAlign = Paint.Align.CENTER
        }
        val lift = (paint.ascent() + paint.descent()) / 2
        canvas.save()
        if (section.textOrientation == "horizontal") {
            val distance = radius * 0.7f
            val room = if (sweep < 180) 2 * distance * sin(Math.toRadians(sweep / 2.0)).toFloat() else radius
            val text = TextUtils.ellipsize(section.text, paint, room * 0.9f, TextUtils.TruncateAt.END)
            canvas.rotate(middle + 90, center, center)
            canvas.drawText(text, 0, text.length, center, center - distance - lift, paint)
        } else {
            val text = TextUtils.ellipsize(section.text, paint, radius * 0.7f, TextUtils.TruncateAt.END)
            canvas.rotate(middle, center, center)
            canvas.drawText(text, 0, text.length, center + radius * 0.6f, center - lift, paint)
        }
        canvas.restore()
    }

    /** textFontName is a font file path; a file that cannot be loaded gives the default font. */
    private fun typeface(path: String): Typeface = typefaces.getOrPut(path) {
        try {
            Typeface.createFromFile(path)
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }

    private fun tickSound(): SoundPool = soundPool ?: SoundPool.Builder().setMaxStreams(2).build().also {
        soundPool = it
        tickSoundId = it.load(context, R.raw.slice_pic_sound, 1)
    }

    /** One section boundary passed the marker. */
    private fun tick() {
        if (soundAllowed) {
            tickSound().play(tickSoundId, 1f, 1f, 1, 0, 1f)
        }
        if (vibrateAllowed) {
            val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(VibrationEffect.createOneShot(TICK_MS, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(TICK_MS)
            }
        }
    }

    companion object {
        private const val FRAMES_PER_SECOND = 60.0
        private const val VELOCITY_DIVISOR = 5.0

        /** Degrees a frame below which the wheel counts as stopped. */
        private const val STOP_SPEED = 0.05
        private const val TICK_MS = 10L
    }
}
