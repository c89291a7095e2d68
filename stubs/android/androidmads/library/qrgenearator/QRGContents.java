// Stand-in for androidmads' QRGenerator QRGContents (not served by Maven Central): the kinds of content.
package androidmads.library.qrgenearator;

public final class QRGContents {

    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";
    }
}
