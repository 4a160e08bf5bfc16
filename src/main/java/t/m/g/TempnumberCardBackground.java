/*
 * Rounded card drawable for TempnumberActivity rows; getIns sets fill color, corner radius in
 * pixels, stroke width and stroke color, then returns itself so calls chain.
 */
package t.m.g;

import android.graphics.drawable.GradientDrawable;

class TempnumberCardBackground extends GradientDrawable {
    final TempnumberActivity.Listview1Adapter adapter;

    TempnumberCardBackground(TempnumberActivity.Listview1Adapter adapter) {
        this.adapter = adapter;
    }

    public GradientDrawable getIns(int a, int b, int c, int d) {
        setColor(a);
        setCornerRadius(b);
        setStroke(c, d);
        return this;
    }
}
