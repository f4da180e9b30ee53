/*
 * Stores the reply as the goal's result; kind is kept alongside it.
 */
package app.dispatch

import webview.Goal

/** The reply callback of a Pigeon message: hands the reply to its goal. */
class MessageReplyHandler(val goal: Goal, val kind: Int) {
    fun reply(reply: Any?) { goal.result = reply }
}
