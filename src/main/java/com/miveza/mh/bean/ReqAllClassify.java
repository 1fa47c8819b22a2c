/*
 * Collects the parameters of a paged, filtered listing query: page number and page size, a review
 * date, a sort key, a list of tag ids with a tag title, and video mark and type strings. There are
 * no defaults, so page and pageSize start at 0, and the strings and the tag list start as null
 * until set. The getters are grouped before the setters, and no method checks or combines values.
 */
package com.miveza.mh.bean;

import java.io.Serializable;
import java.util.List;

public class ReqAllClassify implements Serializable {

    private int page;
    private int pageSize;
    private String reviewDate;
    private String sortBy;
    /**
     * tags holds Integer objects, so the list can contain null entries. tagsTitle is stored
     * separately and is not derived from tags.
     */
    private List<Integer> tags;
    private String tagsTitle;
    private String videoMark;
    private String videoType;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getSortBy() {
        return sortBy;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public String getTagsTitle() {
        return tagsTitle;
    }

    public String getVideoMark() {
        return videoMark;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public void setTagsTitle(String tagsTitle) {
        this.tagsTitle = tagsTitle;
    }

    public void setVideoMark(String videoMark) {
        this.videoMark = videoMark;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
