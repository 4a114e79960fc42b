/*
 * Wraps an Android Paint and translates integer codes for cap, join, style, filter quality and
 * blend mode into Paint settings. For cap and join it also translates the Paint setting back into
 * a code. Cap and join use the codes 0 to 2 in both directions, and unknown values fall back to
 * code 0. The second constructor fills the same fields with a delegate object, a migration
 * container, a migrations list and a journal mode. The Paint methods cast paint to Paint, so they
 * only work on instances built by the first constructor.
 */
package app.invalidation;

import android.graphics.Paint;
import android.graphics.Shader;
import com.lanrovik.dicomviewer.CoronaryApp;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class PaintDelegate {
    public Object colorFilter;

    public Object shader;

    public int blendMode;
    public final Object paint;

    public int getStrokeCap2() {
        Paint.Cap cap = ((Paint)this.paint).getStrokeCap();
        int index;
        if (cap == null) {
            index = -1;
        } else {
            // BUTT, ROUND and SQUARE give the indexes 1 to 3, which the switch turns into 0, 1 and
            // 2. A null or unknown cap gives 0, which matches what setStrokeCap2 treats as BUTT.
            index = cap == Paint.Cap.BUTT ? 1 : cap == Paint.Cap.ROUND ? 2 : cap == Paint.Cap.SQUARE ? 3 : -1;
        }

        int result;
        switch(index) {
            case 1:
                result = 0;
                break;
            case 2:
                result = 1;
                break;
            case 3:
                result = 2;
                break;
            default:
                result = 0;
        }

        return result;
    }

    public int getStrokeJoin2() {
        Paint.Join join = ((Paint)this.paint).getStrokeJoin();
        int index;
        if (join == null) {
            index = -1;
        } else {
            // The index comes from the o1.g_2 table, looked up by the join's ordinal. Indexes 1, 2
            // and 3 give 0, 2 and 1, and anything else gives 0. These results line up with
            // setStrokeJoin2's codes: MITER is 0, ROUND is 1 and BEVEL is 2.
            index = o1.g_2.$SwitchMap$android$graphics$Paint$Join[join.ordinal()];
        }

        int result;
        switch(index) {
            case 1:
                result = 0;
                break;
            case 2:
                result = 2;
                break;
            case 3:
                result = 1;
                break;
            default:
                result = 0;
        }

        return result;
    }

    /**
     * Scales an alpha in the range 0 to 1 up to 0 to 255 using Math.rint, which rounds halves to
     * even. For example, 0.5 gives 127.5, which becomes 128.
     */
    public void setAlpha2(float alpha) {
        ((Paint)this.paint).setAlpha((int)(float)Math.rint(alpha * 255.0F));
    }

    public void setBlendMode(int value) {
        // Skips the o1.o0.a.a call when the code is unchanged. The Paint constructor starts the
        // field at 3, so setting 3 first does nothing.
        if (this.blendMode == value) {
            return;
        } else {
            this.blendMode = value;
            o1.o0.a.a((Paint)this.paint, value);
        }
    }

    public void setColor2(long col) {
        ((Paint)this.paint).setColor(o1.g0_2.w(col));
    }

    public void setColorFilter2(o1.k_2 colorFilter) {
        // Keeps the wrapper object and gives the Paint its a field. A null wrapper passes null to
        // the Paint.
        this.colorFilter = colorFilter;
        ((Paint)this.paint).setColorFilter(colorFilter != null ? colorFilter.a : null);
    }

    public void setFilterBitmap2(int filterQuality) {
        boolean filter;
        // Any nonzero quality turns bitmap filtering on; only 0 turns it off.
        if (filterQuality != 0) {
            filter = true;
        } else {
            filter = false;
        }

        ((Paint)this.paint).setFilterBitmap(filter);
    }

    public void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint)this.paint).setShader((Shader)this.shader);
    }

    public void setStrokeCap2(int strokeCap) {
        Paint.Cap cap;
        // Codes other than 0, 1 and 2 fall back to BUTT, the same as 0.
        if (strokeCap == 2) {
            cap = Paint.Cap.SQUARE;
        } else if (strokeCap == 1) {
            cap = Paint.Cap.ROUND;
        } else if (strokeCap == 0) {
            cap = Paint.Cap.BUTT;
        } else {
            cap = Paint.Cap.BUTT;
        }

        ((Paint)this.paint).setStrokeCap(cap);
    }

    public void setStrokeJoin2(int strokeJoin) {
        Paint.Join join;
        // Codes other than 0, 1 and 2 fall back to MITER, the same as 0.
        if (strokeJoin == 0) {
            join = Paint.Join.MITER;
        } else if (strokeJoin == 2) {
            join = Paint.Join.BEVEL;
        } else if (strokeJoin == 1) {
            join = Paint.Join.ROUND;
        } else {
            join = Paint.Join.MITER;
        }

        ((Paint)this.paint).setStrokeJoin(join);
    }

    public void setStrokeWidth2(float strokeWidth) {
        ((Paint)this.paint).setStrokeWidth(strokeWidth);
    }

    public void setStyle2(int paintingStyle) {
        Paint.Style style;
        // Only 1 selects STROKE; every other code, 0 included, gives FILL.
        if (paintingStyle == 1) {
            style = Paint.Style.STROKE;
        } else {
            style = Paint.Style.FILL;
        }

        ((Paint)this.paint).setStyle(style);
    }

    public PaintDelegate(Paint paint) {
        this.paint = paint;
        this.blendMode = 3;
    }

    public PaintDelegate(CoronaryApp delegate, a4.c_2 key, d4.e_2 migrationContainer, ArrayList migrations, int journalMode, LinkedHashSet linkedSet, ArrayList countLock, ArrayList databaseName)
     {
        i7.Intrinsics.f("migrationContainer", migrationContainer);
        a0.u_2.q(journalMode, "journalMode");
        this.paint = delegate;
        this.shader = migrationContainer;
        this.colorFilter = migrations;
        this.blendMode = journalMode;
    }
}
