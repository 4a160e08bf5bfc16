/*
 * Rounded card drawable for TempnumbersmsActivity rows; getIns sets fill color, corner radius in
 * pixels, stroke width and stroke color, then returns itself so calls chain.
 */
package t.m.g;

import android.graphics.drawable.GradientDrawable;

class TempnumbersmsCardBackground extends GradientDrawable {
    final TempnumbersmsActivity.Listview1Adapter adapter;

    TempnumbersmsCardBackground(TempnumbersmsActivity.Listview1Adapter adapter) {
        this.adapter = adapter;
    }

    public GradientDrawable getIns(int a, int b, int c, int d) {
        setColor(a);
        setCornerRadius(b);
        setStroke(c, d);
        return this;
    }
}
