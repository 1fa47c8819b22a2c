/*
 * Holds the parameters for loading more items of one choice section: its id, a sort value, the id
 * of the last item already loaded, and a page size. Paging goes by lastId rather than a page
 * number, so each follow-up request carries the last id seen. All four values start at 0.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

public class ReqChoiceMore implements Serializable {

    private int choiceId;
    private int choiceSort;
    private int lastId;
    private int pageSize;

    public int getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(int choiceId) {
        this.choiceId = choiceId;
    }

    public int getChoiceSort() {
        return choiceSort;
    }

    public void setChoiceSort(int choiceSort) {
        this.choiceSort = choiceSort;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
