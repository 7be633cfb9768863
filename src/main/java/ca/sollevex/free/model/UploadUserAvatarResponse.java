/*
 * Maps the reply to an avatar upload: under the result key sit an error flag, a message and the
 * stored image address, read through plain getters.
 */
package ca.sollevex.free.model;

import com.google.gson.annotations.SerializedName;

public class UploadUserAvatarResponse {
    /**
     * The JSON key is result while the Java name is userAvatar; Gson matches on the annotation.
     */
    @SerializedName("result")
    private UploadUserAvatar userAvatar;

    public UploadUserAvatar getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(UploadUserAvatar userAvatar) {
        this.userAvatar = userAvatar;
    }

    public static class UploadUserAvatar {

        @SerializedName("error")
        private boolean resultError;
        @SerializedName("message")
        private String resultMessage;
        /**
         * The image address is kept exactly as returned; no base URL is added here.
         */
        @SerializedName("image_url")
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public boolean isResultError() {
            return resultError;
        }

        public void setResultError(boolean resultError) {
            this.resultError = resultError;
        }

        public String getResultMessage() {
            return resultMessage;
        }

        public void setResultMessage(String resultMessage) {
            this.resultMessage = resultMessage;
        }
    }
}
