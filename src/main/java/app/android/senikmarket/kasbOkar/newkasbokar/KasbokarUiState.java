/*
 * Holds either a NewKasbokarResponse, such as the one fetched by getNewKasbokarDetail, or an error
 * text, set through a chained Builder.
 */
package app.android.senikmarket.kasbOkar.newkasbokar;

public class KasbokarUiState {

    private NewKasbokarResponse response;
    private String error;

    /**
     * A Builder left untouched gives both fields as null. Readers should check response and error
     * separately rather than assume one of them is set.
     */
    public KasbokarUiState(Builder builder) {
        this.response = builder.response;
        this.error = builder.error;
    }

    public NewKasbokarResponse getResponse() {
        return response;
    }

    public String getError() {
        return error;
    }

    public static class Builder {

        private NewKasbokarResponse response;
        private String error;

        public Builder(){

        }

        public Builder setResponse(NewKasbokarResponse response) {
            this.response = response;
            return this;
        }

        public Builder setError(String error) {
            this.error = error;
            return this;
        }

        public KasbokarUiState Build(){
            return new KasbokarUiState(this);
        }

    }
}
