/*
 * Draws the image inside a circle inscribed in the view, then strokes an optional ring on top. The
 * constructor reads the two attributes once, and onDraw works out the circle again on every frame
 * from the current size.
 */
package com.example.youzhen;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.example.appyouzhen.R;

/** An ImageView clipped to a circle, with a border of border_width and border_color. */
public class CircleImageView extends ImageView {

	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path clip = new Path();

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
		borderPaint.setStyle(Paint.Style.STROKE);
		// The width defaults to 0, which turns the border off in onDraw.
		borderPaint.setStrokeWidth(a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0));
		borderPaint.setColor(a.getColor(R.styleable.CircleImageView_border_color, 0xFFFFFFFF));
		// The TypedArray must be recycled once its values are read; both values are already copied
		// into borderPaint.
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Half the shorter side: a 200x100 view gets radius 50, centred at (100, 50).
		float radius = Math.min(getWidth(), getHeight()) / 2f;
		clip.reset();
		clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
		// The save and restore pair limits the clip to the image, so the border drawn afterwards
		// is not cut.
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
		if (borderPaint.getStrokeWidth() > 0) {
			// A stroke is centred on its path, so moving it in by half the width keeps the whole
			// ring inside the circle: width 4 on radius 50 is drawn at 48.
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - borderPaint.getStrokeWidth() / 2, borderPaint);
		}
	}
}
