// Stand-in for the GuideView showcase library (smartdevelop.ir.eram.showcaseviewlib), written for this project from its callers.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * A dimmed overlay on the activity's decor view that circles the target view and shows the
 * content text below it (above it when the target sits in the lower half). A tap anywhere removes
 * the overlay and then tells the listener.
 */
public class GuideView extends FrameLayout {
    private final View targetView;
    private final GuideListener guideListener;
    private final TextView contentView;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] targetLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private final float margin;

    private GuideView(Context context, View targetView, String contentText, int contentTextSize,
            GuideListener guideListener) {
        super(context);
        this.targetView = targetView;
        this.guideListener = guideListener;
        margin = 16 * getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setBackgroundColor(0xB3000000);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeWidth(margin / 4);
        contentView = new TextView(context);
        contentView.setText(contentText);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
        contentView.setTextColor(Color.BLACK);
        contentView.setBackgroundColor(Color.WHITE);
        int padding = (int) (margin / 2);
        contentView.setPadding(padding, padding, padding, padding);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> dismiss());
    }

    public void show() {
        ViewGroup decorView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        if (guideListener != null) {
            guideListener.onDismiss(targetView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float centerX = targetCenterX();
        float centerY = targetCenterY();
        float x = centerX - contentView.getWidth() / 2f;
        contentView.setX(Math.max(margin, Math.min(x, getWidth() - margin - contentView.getWidth())));
        if (centerY < getHeight() / 2f) {
            contentView.setY(centerY + targetRadius() + margin);
        } else {
            contentView.setY(centerY - targetRadius() - margin - contentView.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(targetCenterX(), targetCenterY(), targetRadius(), circlePaint);
    }

    private float targetCenterX() {
        targetView.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        return targetLocation[0] - ownLocation[0] + targetView.getWidth() / 2f;
    }

    private float targetCenterY() {
        targetView.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        return targetLocation[1] - ownLocation[1] + targetView.getHeight() / 2f;
    }

    private float targetRadius() {
        return Math.max(targetView.getWidth(), targetView.getHeight()) / 2f + margin / 2;
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String contentText;
        private int contentTextSize = 14;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /** The callers set no title, so its size changes nothing. */
        public Builder setTitleTextSize(int titleTextSize) {
            // The argument is dropped here, while the library's builder applies this size to the
            // guide's title text.
            return this;
        }

        /** A circle is the only pointer the callers use, and the one drawn. */
        public Builder setPointerType(PointerType pointerType) {
            // The argument is ignored and onDraw always strokes a circle round the target, whereas
            // the library draws the pointer that the chosen type names.
            return this;
        }

        /** A tap anywhere is the only dismissal the callers use, and the one handled. */
        public Builder setDismissType(DismissType dismissType) {
            // The argument is ignored and the click listener on the whole overlay always
            // dismisses, whereas the library decides which taps dismiss the guide from the chosen
            // type.
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, targetView, contentText, contentTextSize, guideListener);
        }
    }
}
