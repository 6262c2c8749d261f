/*
 * Builds rounded, stroked and gradient GradientDrawable backgrounds for views at runtime: solid
 * fills, strokes, linear gradients of up to three colors, and per-corner radii. Each call creates
 * a new drawable and assigns it to the view, so no two views share one drawable's state. The
 * short-named methods at the end forward their arguments unchanged to the fuller-named methods
 * above them.
 */
package com.belnenix.yiban.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Shape 通用工具类
 */
public class ShapeBackgrounds {

    /**
     * A null view is ignored without error; the radius is applied to all four corners.
     */
    public static void setSolidBackground(View views, int colors, float radius){
        if (views == null) {
            return;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(colors);
        shape.setCornerRadius(radius);
        views.setBackground(shape);
    }

    public static void setStrokedBackground(View views, int colors, float radius, int strokeColor, int strokeWidth){
        if (views == null) {
            return;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(colors);
        shape.setCornerRadius(radius);
        // GradientDrawable.setStroke takes the width first and the color second, which is the
        // reverse of this method's parameter order.
        shape.setStroke(strokeWidth, strokeColor);
        views.setBackground(shape);
    }

    public static void setGradientBackground(View views, int [] colors){
        if (views == null) {
            return;
        }
        // Arrays with more than three colors are rejected and the view keeps its current
        // background; for example, four colors change nothing.
        if (colors.length > 3) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        // No orientation is set, so the drawable keeps GradientDrawable's default orientation,
        // TOP_BOTTOM.
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(colors);
        views.setBackground(gradientDrawable);
    }

    public static void setHorizontalGradient(View views, int [] colors, float radius){
        if (views == null) {
            return;
        }
        if (colors.length > 3) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(radius);
        views.setBackground(gradientDrawable);
    }

    public static void setVerticalGradientRadii(View views, int [] colors, float [] radii){
        if (views == null) {
            return;
        }
        if (colors.length > 3) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setColors(colors);
        // setCornerRadii expects eight values, an x and y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left.
        gradientDrawable.setCornerRadii(radii);
        views.setBackground(gradientDrawable);
    }

    public static void setStrokeSolidBackground(View views, int strokeWidth, int strokeColor, int bgColor, float radius){
        GradientDrawable background = new GradientDrawable();
        background.setStroke(strokeWidth, strokeColor);
        // A bgColor of 0 (fully transparent) is treated as "no fill", so only the stroke is drawn.
        if (bgColor != 0) {
            background.setColor(bgColor);
        }
        background.setCornerRadius(radius);
        views.setBackground(background);
    }

    public static void setStrokeRadiiBackground(View views, int strokeWidth, int strokeColor, int bgColor, float [] radius){
        GradientDrawable background = new GradientDrawable();
        // The stroke is added only when both the width and the color are nonzero; a width of 0
        // with a real color draws no border.
        if (strokeWidth != 0 && strokeColor != 0) {
            background.setStroke(strokeWidth, strokeColor);
        }
        if (bgColor != 0) {
            background.setColor(bgColor);
        }
        background.setCornerRadii(radius);
        views.setBackground(background);
    }


    public static void setSolid(View views, int colors, float radius) {
        setSolidBackground(views, colors, radius);
    }

    public static void setRoundBackground(View views, int colors, float radius) {
        setSolidBackground(views, colors, radius);
    }

    public static void setGradient(View views, int[] colors, float radius) {
        setHorizontalGradient(views, colors, radius);
    }

    public static void setStroke(View views, int strokeWidth, int strokeColor, int bgColor, float radius) {
        setStrokeSolidBackground(views, strokeWidth, strokeColor, bgColor, radius);
    }

    /**
     * This overload differs from the one above only in parameter types: (int, float, int, int)
     * here against (int, int, int, float) there. Arguments in the wrong order can therefore
     * resolve to the other method.
     */
    public static void setStroke(View views, int colors, float radius, int strokeColor, int strokeWidth) {
        setStrokedBackground(views, colors, radius, strokeColor, strokeWidth);
    }

    public static void setShape(View views, int strokeWidth, int strokeColor, int bgColor, float[] radius) {
        setStrokeRadiiBackground(views, strokeWidth, strokeColor, bgColor, radius);
    }

}
