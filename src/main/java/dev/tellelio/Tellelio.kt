/*
 * Tellelio pairs a container with auth flow errors keyed by client key and state, and one instance
 * is held globally.
 */
package dev.tellelio

public class Tellelio(public val container: Any) {
    public val authFlowErrors: MutableMap<Pair<String, String>, String?> = mutableMapOf()
}

public object SingletonTellelioProvider {
    public lateinit var tellelio: Tellelio
}
