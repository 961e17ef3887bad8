/*
 * Holds JVM desktop settings: a container carries options whose browser launcher opens a URL
 * string, by default in the system desktop browser.
 */
package dev.tellelio

import java.awt.Desktop
import java.net.URI

public class JvmContainer(public val desktopOptions: DesktopOptions = DesktopOptions())

public class DesktopOptions(
    public val browserLauncher: BrowserLauncher = BrowserLauncher { Desktop.getDesktop().browse(URI(it)) },
)

public fun interface BrowserLauncher {
    public fun open(url: String)
}
