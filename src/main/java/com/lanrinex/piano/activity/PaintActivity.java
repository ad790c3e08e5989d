/*
 * Puts a clear button above a PaintView that fills the rest of the screen. Each finger drag adds
 * to one Path held by the view, which onDraw strokes as 8 px anti-aliased lines, and the button
 * swaps in an empty path. Strokes live only in that view object, so a recreated activity starts
 * blank.
 */
package com.lanrinex.piano.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A canvas to draw on with a finger, and a button that clears it.
 */
public class PaintActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaintView paintView = new PaintView(this);
        Button clear = new Button(this);
        clear.setText("清除");
        clear.setOnClickListener(v -> paintView.clear());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(clear);
        layout.addView(paintView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }

    /** Draws the finger's strokes as one path. */
    static class PaintView extends View {
        /**
         * Not final, because clear replaces it, and package-visible, because ToolboxTest reads it
         * to check that it is empty.
         */
        Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PaintView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            // STROKE draws only the path's lines; the default FILL would fill the areas the
            // strokes enclose.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // DOWN starts a new subpath at the finger, so separate strokes are not joined. MOVE
            // adds a straight segment to each reported point. UP and other actions add nothing but
            // still cause a redraw.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the view goes on receiving the MOVE events
            // that follow DOWN.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        void clear() {
            path = new Path();
            invalidate();
        }
    }
}
