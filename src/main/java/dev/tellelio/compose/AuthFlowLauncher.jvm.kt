/*
 * Supplies the JVM actual of rememberAuthFlowLauncher by wrapping a JvmPlatformLauncher.
 */
package dev.tellelio.compose

import androidx.compose.runtime.Composable

@Composable
public actual fun rememberAuthFlowLauncher(): AuthFlowLauncher {
    return rememberAuthFlowLauncher(platformLauncher = JvmPlatformLauncher())
}
