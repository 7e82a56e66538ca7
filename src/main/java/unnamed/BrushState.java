/*
 * Get/set contract for drawing-style properties: color as a long, alpha as a float, style, blend
 * mode, stroke cap, join and filter quality as ints, plus stroke width and miter, shader, path
 * effect and color filter. getPaint returns an android.graphics.Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public interface BrushState {
    long getColor();

    void setBlendMode(int blendMode);

    void setStyle(int style);

    float getAlpha();

    void setStrokeWidth(float strokeWidth);

    je1 getColorFilter();

    void setPathEffect(ch6 pathEffect);

    void setStrokeCap(int strokeCap);

    int getStyle();

    void setStrokeJoin(int strokeJoin);

    void setColor(long color);

    ch6 getPathEffect();

    int getStrokeCap();

    int getStrokeJoin();

    float getStrokeMiter();

    Paint getPaint();

    void setShader(Shader shader);

    Shader getShader();

    void setStrokeMiter(float strokeMiter);

    void setColorFilter(je1 colorFilter);

    int getFilterQuality();

    void setFilterQuality(int filterQuality);

    void setAlpha(float alpha);

    float getStrokeWidth();
}
