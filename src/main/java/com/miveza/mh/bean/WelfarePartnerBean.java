/*
 * Partner card data with getters only. downloading and progress are transient, so they hold
 * on-device row state rather than reply data, and this class gives them no setters.
 */
package com.miveza.mh.bean;

/** A partner (welfare app or site): its card, its link, and the download progress its row shows. */
public class WelfarePartnerBean {
    /**
     * id is a String while stationId is an int; they are separate keys.
     */
    private String id;
    private int stationId;
    private String name;
    private String icon;
    private String desc;
    private String url;
    private int labelType;
    private int clickNum;
    private int type;
    private transient boolean downloading;
    private transient int progress;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getIcon() { return icon; }
    public String getDesc() { return desc; }
    public String getUrl() { return url; }
    public int getLabelType() { return labelType; }
    public int getClickNum() { return clickNum; }
    public int getType() { return type; }
    public boolean isDownloading() { return downloading; }
    public int getProgress() { return progress; }
}
