/*
 * Covers support tickets as a signed-in buyer: the unread and read lists, a ticket's thread with a
 * reply added, a new ticket sent to the current business, and the refusals for missing fields or a
 * signed-out user. The current business lives in QrFragment's static bi and biTitle, which setUp
 * clears and one test sets. The receiver list in SendTicket depends on them, so their values carry
 * over from test to test unless they are reset. pickReceiver stands in for a tap on the drop-down
 * and waits until its rows exist.
 */
package app.android.senikmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.android.senikmarket.Fragments.QrFragment;
import app.android.senikmarket.SignInUp.Login;
import app.android.senikmarket.ticket.SendTicket;
import app.android.senikmarket.ticket.Support;
import app.android.senikmarket.ticket.Ticket;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Support tickets: the read and unread lists, a ticket's thread and its reply, a new ticket. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The statics outlive a single test, so they are cleared to give each test the no-business
        // state. Only the new-ticket test sets them again.
        QrFragment.bi = "";
        QrFragment.biTitle = "";
    }

    @Test
    public void ticketsShowUnreadAndReadTabsAndOpenATicketOrANewOne() throws Exception {
        OrdersTest.signIn("09120000001", "buyer1234", "1001");
        Ticket tickets = (Ticket) Host.launch(new Intent(app, Ticket.class));
        LinearLayout unread = tickets.findViewById(R.id.line_un_read);
        Host.waitFor("the unread ticket", () -> unread.getChildCount() > 0);
        List<String> texts = Host.visibleTexts(unread);
        // The first two visible texts are the header, joined by a line break, and the message. The
        // third text is checked only for its date-and-time shape.
        assertEquals(List.of("فروشگاه سنیک \n سوال درباره ارسال سفارش", "سلام، سفارش من کی ارسال می‌شود؟"), texts.subList(0, 2));
        assertTrue(texts.get(2), texts.get(2).matches("14\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
        ((TabLayout) tickets.findViewById(R.id.ticket_tabLayout)).getTabAt(0).select();
        View pager = tickets.findViewById(R.id.ticket_viewPager);
        Host.waitFor("the read ticket", () -> Host.visibleTexts(pager).contains("گاهی برنامه از حساب خارج می‌شود."));
        assertTrue(Host.visibleTexts(pager).contains("علی \n رضایی"));

        Host.views(unread, MaterialCardView.class).get(0).performClick();
        // The ticket's id reaches Support as a String extra, so "1" and not the number 1.
        assertEquals("1", Host.follow(Support.class).getIntent().getStringExtra("id"));
        tickets.findViewById(R.id.float_ticket).performClick();
        Host.follow(SendTicket.class);
    }

    @Test
    public void aReplyJoinsTheTicketsThread() throws Exception {
        OrdersTest.signIn("09120000001", "buyer1234", "1001");
        Support support = (Support) Host.launch(new Intent(app, Support.class).putExtra("id", "1"));
        LinearLayout thread = support.findViewById(R.id.line_support);
        Host.waitFor("the thread", () -> thread.getChildCount() > 0);
        assertEquals(List.of("فروشگاه سنیک \n سوال درباره ارسال سفارش", "سلام، سفارش من کی ارسال می‌شود؟"), Host.visibleTexts(thread).subList(0, 2));
        assertTrue(Host.visibleTexts(thread).containsAll(List.of("کسب و کار : فروشگاه سنیک \n مریم احمدی", "سلام، سفارش شما فردا ارسال می‌شود.")));

        support.findViewById(R.id.send_answer_btn).performClick();
        // An empty reply is not sent: the button stays visible and the activity keeps running.
        assertEquals(View.VISIBLE, support.findViewById(R.id.send_answer_btn).getVisibility());
        ((EditText) support.findViewById(R.id.edittext_reply_sup)).setText("ممنون، منتظر می‌مانم");
        support.findViewById(R.id.send_answer_btn).performClick();
        // A sent reply finishes Support, so isFinishing marks that the reply was accepted.
        Host.waitFor("the reply", support::isFinishing);
        assertEquals("اطلاعات شما با موفقیت بروز شد.", ShadowToast.getTextOfLatestToast());

        // Support is opened again to read the thread from the server, now with the reply.
        LinearLayout again = Host.launch(new Intent(app, Support.class).putExtra("id", "1")).findViewById(R.id.line_support);
        Host.waitFor("the reply in the thread", () -> Host.visibleTexts(again).contains("ممنون، منتظر می‌مانم"));
        assertTrue(Host.visibleTexts(again).contains("علی \n رضایی"));
    }

    @Test
    public void aNewTicketToTheCurrentBusinessShowsInTheTicketList() throws Exception {
        OrdersTest.signIn("09120000001", "buyer1234", "1001");
        QrFragment.bi = "2";
        QrFragment.biTitle = "فروشگاه سنیک";
        SendTicket send = (SendTicket) Host.launch(new Intent(app, SendTicket.class));
        // Position 1 is picked, which needs at least two receivers. The adapter holds one entry
        // when bi is cleared, so the extra entry comes with the business set here.
        pickReceiver(send, 1);
        ((EditText) send.findViewById(R.id.title_ticket)).setText("تاخیر در ارسال");
        ((EditText) send.findViewById(R.id.text_ticket)).setText("سفارش ۱۰۰۰۰۰۰۲ هنوز نرسیده است.");
        send.findViewById(R.id.btn_ticket).performClick();
        Host.waitFor("the new ticket", send::isFinishing);
        assertEquals("تیکت شما با موفقیت ارسال شد", ShadowToast.getTextOfLatestToast());

        Ticket tickets = (Ticket) Host.launch(new Intent(app, Ticket.class));
        // The call button is hidden on the ticket list in this state.
        assertEquals(View.GONE, tickets.findViewById(R.id.float_ticket_call).getVisibility());
        ((TabLayout) tickets.findViewById(R.id.ticket_tabLayout)).getTabAt(0).select();
        View pager = tickets.findViewById(R.id.ticket_viewPager);
        Host.waitFor("the new ticket in the list", () -> Host.visibleTexts(pager).contains("فروشگاه سنیک \n تاخیر در ارسال"));
        assertTrue(Host.visibleTexts(pager).contains("سفارش ۱۰۰۰۰۰۰۲ هنوز نرسیده است."));
    }

    @Test
    public void missingTicketFieldsAndSignedOutTicketsAreRefused() throws Exception {
        Host.launch(new Intent(app, Ticket.class));
        // A signed-out user is sent to Login instead of seeing tickets.
        assertEquals(Login.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        OrdersTest.signIn("09120000001", "buyer1234", "1001");
        SendTicket send = (SendTicket) Host.launch(new Intent(app, SendTicket.class));
        // With no current business there is only one receiver to choose from.
        assertEquals(1, ((AutoCompleteTextView) send.findViewById(R.id.spinnerTicket)).getAdapter().getCount());
        send.findViewById(R.id.btn_ticket).performClick();
        assertEquals("دریافت کننده را وارد کنید.", ShadowToast.getTextOfLatestToast());
        pickReceiver(send, 0);
        send.findViewById(R.id.btn_ticket).performClick();
        // A refused send leaves the button enabled, so the user can correct the form and try
        // again.
        assertTrue(send.findViewById(R.id.btn_ticket).isEnabled());
        ((EditText) send.findViewById(R.id.title_ticket)).setText("بدون متن");
        send.findViewById(R.id.btn_ticket).performClick();
        // The toast is read only once it has a view, and Host.toast reads the message from that
        // view rather than from the toast's text.
        Host.waitFor("the refusal", () -> ShadowToast.getLatestToast().getView() != null);
        assertEquals("متن تیکت را وارد کنید", Host.toast());
        assertFalse(send.isFinishing());
    }

    /** Picks a receiver from the drop-down list, as a tap on it does. */
    private static void pickReceiver(SendTicket send, int position) {
        ((AutoCompleteTextView) send.findViewById(R.id.spinnerTicket)).showDropDown();
        // The popup's rows are laid out later, so the test waits until the row at this position
        // exists.
        Host.waitFor("the receivers", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView().getChildCount() > position);
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // The position is also passed as the row id, so a listener that reads either value gets
        // the same index.
        list.performItemClick(list.getChildAt(position), position, position);
    }
}
