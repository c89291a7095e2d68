package app.android.senikmarket.ticket.Response;

import app.android.senikmarket.response.kasbokar.Msg;

/**
 * Answer of api/ticket/ticketAnswer (the unused Api.sendAnswerToTicket): a body with one
 * "message", as Msg.
 */
public class AllResponse extends Msg{
}
