/*
 * Holds six int values. The constructor sets only thumbId and FrmId, so Img1, Img2, effectId and
 * effect_thumb stay 0 until their setters run.
 */
package app.model;

public class EffectItem {
    private int FrmId;

    private int Img1;

    private int thumbId;

    private int Img2;
    /**
     * effectId and effect_thumb have setters and getters but no constructor parameter. An item
     * built and never set returns 0 from getEffectId() and getEffect_thumb().
     */
    private int effectId;

    private int effect_thumb;

    public EffectItem(int thumbId, int frmId) {
        this.thumbId = thumbId;
        this.FrmId = frmId;
    }

    public int getFrmId() {
        return FrmId;
    }

    public int getThumbId() {
        return thumbId;
    }

    public int getImg1() {
        return Img1;
    }

    public int getImg2() {
        return Img2;
    }

    public void setFrmId(int frmId) {
        FrmId = frmId;
    }

    public void setThumbId(int thumbId) {
        this.thumbId = thumbId;
    }

    public void setImg1(int img1) {
        Img1 = img1;
    }

    public void setImg2(int img2) {
        Img2 = img2;
    }

    public void setEffectId(int effectId) {
        this.effectId = effectId;
    }

    public int getEffectId() {
        return effectId;
    }

    public int getEffect_thumb() {
        return effect_thumb;
    }

    public void setEffect_thumb(int effect_thumb) {
        this.effect_thumb = effect_thumb;
    }
}
