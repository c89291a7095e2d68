// Stand-in for blikoon's QRCodeScanner QrCodeActivity (not served by Maven Central). The camera scanner is a
// device: this activity scans nothing and finishes at once with RESULT_CANCELED. A test (the host) delivers a
// scan result itself, with the extra "com.blikoon.qrcodescanner.got_qr_scan_relult". It needs a manifest entry.
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.os.Bundle;

public class QrCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
