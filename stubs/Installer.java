// Plays the installer's part: runs WinDIR2URL's install and uninstall steps.
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class Installer {
    public static void main(String[] args) throws Exception {
        InstallerProxy ip = new InstallerProxy();
        if (args.length > 0) {
            ip.setVariable("USER_INSTALL_DIR", args[0]);
        }
        CustomCodeAction action = new WinDIR2URL();
        System.out.println(action.getInstallStatusMessage());
        action.install(ip);
        System.out.println("USER_INSTALL_URL=" + ip.substitute("$USER_INSTALL_URL$"));
        System.out.println(action.getUninstallStatusMessage());
        action.uninstall(new UninstallerProxy());
    }
}
