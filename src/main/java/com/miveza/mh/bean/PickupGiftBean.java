/*
 * Describes one gift entry in a sign-in reward list: title, description, required points, two
 * drawable ids, exchange text and colour, and a click flag. Instances can be reused through a
 * synchronized pool of up to 10: obtain takes a pooled object or creates a new one, and recycle
 * returns it to the pool. Neither path resets fields, so an obtained object may still carry the
 * previous entry's values, and every field must be set again. The nested enum lists the seven
 * fixed gifts, each with a title, a condition text, a drawable and the points it needs.
 */
package com.miveza.mh.bean;

import androidx.core.util.Pools;

import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.io.Serializable;

public class PickupGiftBean implements Serializable {

    private static final Pools.SynchronizedPool<PickupGiftBean> sPool = new Pools.SynchronizedPool<>(10);

    public static PickupGiftBean obtain(){
        // acquire returns null when the pool is empty, and a new instance is then created instead.
        PickupGiftBean drawBean = sPool.acquire();
        return drawBean != null ? drawBean : new PickupGiftBean();
    }

    /**
     * When the pool already holds 10 objects, release returns false and this one is left for
     * garbage collection. Releasing an object that is already in the pool throws
     * IllegalStateException, so recycle must be called only once per obtain, and the object must
     * not be used afterwards.
     */
    public void recycle(){
        sPool.release(this);
    }

    private int id;
    private boolean isClick;
    private String title;
    private String desc;
    private int core;
    private int drawableId;
    private int textDrawableId;
    private String textExchange;
    private int textExchangeColor;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getTextExchangeColor() {
        return textExchangeColor;
    }

    public void setTextExchangeColor(int textExchangeColor) {
        this.textExchangeColor = textExchangeColor;
    }

    public String getTextExchange() {
        return textExchange;
    }

    public void setTextExchange(String textExchange) {
        this.textExchange = textExchange;
    }

    public int getTextDrawableId() {
        return textDrawableId;
    }

    public void setTextDrawableId(int textDrawableId) {
        this.textDrawableId = textDrawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCore() {
        return core;
    }

    public void setCore(int core) {
        this.core = core;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public enum EnumGiftTitle {

        /**
         * core is the number of points each gift needs; C and D both need 180, and A, B and G
         * share img_take_one. Nothing in this enum checks the condition text against a real
         * sign-in count.
         */
        A("一天会员", "累计签到3天+30积分", R.drawable.img_take_one,30),
        B("三天会员","累计签到7天+90积分",R.drawable.img_take_one,90),
        C("金币观影劵*10","累计签到15天+180积分",R.drawable.img_take_two,180),
        D("金币*300","累计签到30天+180积分",R.drawable.img_take_two,180),
        E("超级月卡","累计签到60天+600积分",R.drawable.img_take_three,600),
        F("永久卡","累计签到180天+1800积分",R.drawable.img_take_three,1800),
        G("全站视频免费","累计签到360天+7200积分",R.drawable.img_take_one,7200);


        private String title;//标题
        private int drawableId; //图片id
        private String titleDesc;//标题内容
        private int core;//需要积分
        /**
         * Parameters come in the order title, titleDesc, drawableId, core, which differs from the
         * field order, so a new constant must follow this constructor order.
         */
        EnumGiftTitle(String title,String titleDesc,int drawableId,int core){
            this.title = title;
            this.titleDesc = titleDesc;
            this.drawableId = drawableId;
            this.core = core;
        }

        public int getCore() {
            return core;
        }

        public String getTitleDesc() {
            return titleDesc;
        }

        public String getTitle() {
            return title;
        }

        public int getDrawableId() {
            return drawableId;
        }

    }

}
