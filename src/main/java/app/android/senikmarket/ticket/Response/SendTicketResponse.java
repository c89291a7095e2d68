package app.android.senikmarket.ticket.Response;

import app.android.senikmarket.response.kasbokar.Msg;

/**
 * Answer of api/ticket/sendingTicket: a body with one "message", as Msg.
 */
public class SendTicketResponse extends Msg{
}
