/*
 * Holds typed references to the report text field, its send button and a progress bar, under a
 * LinearLayout root. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves the three children by id in a fixed order and throws a NullPointerException naming the
 * first one that is missing.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

/**
 * A view binding class for the following layout(s):
 * <ul>
 *   <li>{@code R.layout.send_report}</li>
 * </ul>
 */
public final class SendReportBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;


  /**
   * The "btn_report" view ID.
   */

  public final MainPage_TextViewFontKalaBold btnReport;


  /**
   * The "pb_report" view ID.
   */

  public final ProgressBar pbReport;


  /**
   * The "text_report" view ID.
   */

  public final MainPage_EditTextFontKalaLight textReport;
  private SendReportBinding(@NonNull LinearLayout rootView, MainPage_TextViewFontKalaBold btnReport,
      ProgressBar pbReport, MainPage_EditTextFontKalaLight textReport) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.pbReport = pbReport;
    this.textReport = textReport;
  }

  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The cast always holds, since bind only ever builds this binding from a LinearLayout root.
    return (LinearLayout) rootView;
  }

  
  @NonNull
  public static SendReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the null parent is never used and the root
    // gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static SendReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    
  	// The layout is inflated unattached and added afterwards, so bind receives the layout's own
  	// root rather than the parent that inflating with attach true would return.
  	View root = inflater.inflate(R.layout.send_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
  	return bind(root);
  }

  
  @NonNull
  public static SendReportBinding bind(@NonNull View rootView) {
    
        @NonNull int id;
  // id tracks the lookup in progress, so after a break it identifies the missing view. Only the
  // first absent child, in the order btn_report, pb_report, text_report, is reported.
  missingId: {
      id = R.id.btn_report;
      @NonNull MainPage_TextViewFontKalaBold btnReport = rootView.findViewById(R.id.btn_report);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.pb_report;
      @NonNull ProgressBar pbReport = rootView.findViewById(R.id.pb_report);
      if (pbReport == null) {
        break missingId;
      }

      id = R.id.text_report;
      @NonNull MainPage_EditTextFontKalaLight textReport = rootView.findViewById(R.id.text_report);
      if (textReport == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // children have been found.
      return new SendReportBinding((LinearLayout) rootView, btnReport, pbReport, textReport);
    }
    
      @NonNull
  String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } 
  
  
}
