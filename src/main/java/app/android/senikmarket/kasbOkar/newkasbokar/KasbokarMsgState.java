/*
 * Carries the result of a call that returns Msg, such as setBusiness or updateBusiness in
 * KasBokarModel, or a KasbokarErrorResponse instead. It is built through a Builder, so callers set
 * only the side that applies.
 */
package app.android.senikmarket.kasbOkar.newkasbokar;

import app.android.senikmarket.response.kasbokar.KasbokarErrorResponse;
import app.android.senikmarket.response.kasbokar.Msg;

public class KasbokarMsgState {

    private Msg msg;
    private KasbokarErrorResponse errorResponse;

    /**
     * Either field may be null, and nothing forces exactly one to be set, so readers check each
     * one before use.
     */
    public KasbokarMsgState(Builder builder) {
        errorResponse = builder.errorResponse;
        msg = builder.msg;
    }

    public KasbokarErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public Msg getMsg() {
        return msg;
    }

    public static class Builder {
        private Msg msg;
        private KasbokarErrorResponse errorResponse;

        public Builder() {

        }

        public Builder setErrorResponse(KasbokarErrorResponse errorResponse) {
            this.errorResponse = errorResponse;
            return this;
        }

        public Builder setMsg(Msg msg) {
            this.msg = msg;
            return this;
        }

        /**
         * Each Build returns a new state object holding the references set so far.
         */
        public KasbokarMsgState Build() {
            return new KasbokarMsgState(this);
        }
    }
}
