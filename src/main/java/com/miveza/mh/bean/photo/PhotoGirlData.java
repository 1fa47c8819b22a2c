/*
 * A reply wrapper holding one nested PhotoGirl under data; getData returns it unchecked, so a
 * missing data gives null. PhotoGirl is read-only: attention is read through getAttention, and
 * portrayPicNum is a count kept apart from any list.
 */
package com.miveza.mh.bean.photo;

/** A model's detail reply: {data: {modelId, modelName, modelBgImg, portrayPicNum, attention}}. */
public class PhotoGirlData {

    private PhotoGirl data;

    public PhotoGirl getData() {
        return data;
    }

    /** One model (a photo-set girl). */
    public static class PhotoGirl {
        /**
         * The model's id; it is 0 when absent.
         */
        private int modelId;
        private String modelName;
        private String modelBgImg;
        private int portrayPicNum;
        private boolean attention;

        public int getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelBgImg() {
            return modelBgImg;
        }

        public int getPortrayPicNum() {
            return portrayPicNum;
        }

        public boolean getAttention() {
            return attention;
        }
    }
}
