/*
 * Maps a payment reply holding an error flag, a message and a credit count under the result key,
 * with plain getters and setters and no change events.
 */
package ca.sollevex.free.model;

import com.google.gson.annotations.SerializedName;

public class ResultResponsePay {
    @SerializedName("result")
    private ResultPay result;

    public ResultPay getResult() {
        return result;
    }

    public void setResult(ResultPay result) {
        this.result = result;
    }

    public static class ResultPay {
        @SerializedName("error")
        boolean resultError;
        /**
         * These two fields have package access, so code in this package may read them without the
         * getters.
         */
        @SerializedName("message")
        String resultMessage;
        /**
         * Stays 0 when the reply omits credit.
         */
        @SerializedName("credit")
        private int credit;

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

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }
    }
}
