/*
 * Describes the start of an auth flow (request URL, client key, state) and stores errors reported
 * for it in Tellelio's error map, keyed by client key and state.
 */
package dev.tellelio.client.request.flow

import dev.tellelio.Tellelio

public class AuthFlow {
    public class Initiation(public val requestUrl: String, public val clientKey: String, public val state: String)
}

public class AuthFlowUserAgentResponseHandler(private val tellelio: Tellelio) {
    public fun onError(clientKey: String, state: String, error: String?) {
        // A second report for the same pair overwrites the earlier error, and a null error is
        // stored as an entry rather than removing one.
        tellelio.authFlowErrors[clientKey to state] = error
    }
}
