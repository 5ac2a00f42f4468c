/*
 * Stand-in for the board's vendor Android framework, for the main compile only: the
 * PackageManager members that SpiritApi calls and Android 15 lacks, as declarations.
 */
package android.content.pm;

import android.net.Uri;

public abstract class PackageManager {
    public static final int INSTALL_REPLACE_EXISTING = 2;
    public static final int INSTALL_SUCCEEDED = 1;

    public abstract void installPackage(Uri packageURI, IPackageInstallObserver observer,
            int flags, String installerPackageName);
}
