/*
 * A read-only station holding a title and a list of PhotoBean; the list is returned unchecked and
 * may be null.
 */
package com.miveza.mh.bean;

import java.util.List;

/** A picture station: its title and the picture sets it shows. */
public class PhotoStationBean {

    private String title;
    private List<PhotoBean> portrayPictureListRes;

    public String getTitle() {
        return title;
    }

    public List<PhotoBean> getPortrayPictureListRes() {
        return portrayPictureListRes;
    }
}
