/*
 * The outer class only namespaces HomeClassifyTagData and has no fields of its own; editState is
 * the one field that can change after construction.
 */
package com.miveza.mh.bean;

/** A video tag of the classify screen's tag row. */
public class HomeClassifyTagBean {

    public static class HomeClassifyTagData {
        private String tagsTitle;
        /** 1 = the selected tag. */
        private int editState;

        public HomeClassifyTagData() {
        }

        /**
         * Lets a tag be built on the device with its title and selection already set; for example,
         * passing a title with 1 makes a selected tag.
         */
        public HomeClassifyTagData(String tagsTitle, int editState) {
            this.tagsTitle = tagsTitle;
            this.editState = editState;
        }

        public String getTagsTitle() {
            return tagsTitle;
        }

        public int getEditState() {
            return editState;
        }

        public void setEditState(int editState) {
            this.editState = editState;
        }
    }
}
