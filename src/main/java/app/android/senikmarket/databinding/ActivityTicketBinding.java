/*
 * Binds the activity_ticket layout, rooted at a CoordinatorLayout, to typed fields: a back image,
 * two FloatingActionButtons, a TabLayout, a ViewPager, a title text view and a Toolbar. inflate
 * creates the views and passes the root to bind, which fetches the seven children by id and builds
 * the holder only when each one is present. getRoot hands back the root so the same instance
 * serves as content view and as the access point for its children.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTicketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backward;

  /**
   * floatTicket and floatTicketCall share the FloatingActionButton type and are told apart only by
   * their ids, float_ticket and float_ticket_call.
   */
  @NonNull
  public final FloatingActionButton floatTicket;

  @NonNull
  public final FloatingActionButton floatTicketCall;

  @NonNull
  public final TabLayout ticketTabLayout;

  @NonNull
  public final ViewPager ticketViewPager;

  @NonNull
  public final MainPage_TextViewFontKala title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTicketBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backward,
      @NonNull FloatingActionButton floatTicket, @NonNull FloatingActionButton floatTicketCall,
      @NonNull TabLayout ticketTabLayout, @NonNull ViewPager ticketViewPager,
      @NonNull MainPage_TextViewFontKala title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backward = backward;
    this.floatTicket = floatTicket;
    this.floatTicketCall = floatTicketCall;
    this.ticketTabLayout = ticketTabLayout;
    this.ticketViewPager = ticketViewPager;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated layout root, which bind casts
    // to CoordinatorLayout; asking it to attach would return parent instead.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks follow field order: backward, float_ticket, float_ticket_call, ticket_tabLayout,
    // ticket_viewPager, title, toolbar; only the earliest missing one is reported even if several
    // are absent.
    missingId: {
      id = R.id.backward;
      ImageView backward = (ImageView) rootView.findViewById(id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.float_ticket;
      FloatingActionButton floatTicket = (FloatingActionButton) rootView.findViewById(id);
      if (floatTicket == null) {
        break missingId;
      }

      id = R.id.float_ticket_call;
      FloatingActionButton floatTicketCall = (FloatingActionButton) rootView.findViewById(id);
      if (floatTicketCall == null) {
        break missingId;
      }

      id = R.id.ticket_tabLayout;
      TabLayout ticketTabLayout = (TabLayout) rootView.findViewById(id);
      if (ticketTabLayout == null) {
        break missingId;
      }

      id = R.id.ticket_viewPager;
      ViewPager ticketViewPager = (ViewPager) rootView.findViewById(id);
      if (ticketViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      MainPage_TextViewFontKala title = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTicketBinding((CoordinatorLayout) rootView, backward, floatTicket,
          floatTicketCall, ticketTabLayout, ticketViewPager, title, toolbar);
    }
    // The NullPointerException carries the entry's full resource name rather than the raw int, so
    // the log shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
