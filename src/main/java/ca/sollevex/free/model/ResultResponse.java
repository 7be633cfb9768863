package ca.sollevex.free.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the common reply wrapped under "result".
 */
public class ResultResponse {
    /**
     * Null when the reply has no "result" key, so check it before reading the flag.
     */
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Error flag and the server's message.
     */
    public static class Result {
        /**
         * False when "error" is missing.
         */
        @SerializedName("error")
        private boolean resultError;
        @SerializedName("message")
        private String resultMessage;

        public boolean isResultError() {
            return resultError;
        }

        public String getResultMessage() {
            return resultMessage;
        }
    }
}
