package com.lanrinex.piano.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A ruler along the screen's left edge in real millimetres of this display.
 */
public class RulerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new RulerView(this));
    }

    /** A mark each millimetre, a longer one each 5 mm, and the centimetre's number at each tenth. */
    static class RulerView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        RulerView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setTextSize(32);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float mm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, getResources().getDisplayMetrics());
            for (int i = 0; i * mm <= getHeight(); i++) {
                float length = i % 10 == 0 ? 4 * mm : i % 5 == 0 ? 3 * mm : 2 * mm;
                canvas.drawLine(0, i * mm, length, i * mm, paint);
                if (i % 10 == 0) {
                    canvas.drawText(String.valueOf(i / 10), length + mm, i * mm + paint.getTextSize(), paint);
                }
            }
        }
    }
}
