/*
 * Tests WinDIR2URL through the stub InstallerProxy: install must turn USER_INSTALL_DIR into
 * USER_INSTALL_URL with forward slashes, or throw FatalInstallException when unset; static replace
 * must rewrite a StringBuffer in place, and timeouts catch endless loops.
 */
import static org.junit.Assert.assertEquals;

import com.zerog.ia.api.pub.FatalInstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import org.junit.Test;

public class WinDIR2URLTest {
    @Test
    public void installStoresDirectoryWithSlashes() throws Exception {
        InstallerProxy ip = new InstallerProxy();
        // The Java literal holds single backslashes, as a Windows path does.
        ip.setVariable("USER_INSTALL_DIR", "C:\\Program Files\\My Tool\\bin");
        new WinDIR2URL().install(ip);
        assertEquals("C:/Program Files/My Tool/bin", ip.substitute("$USER_INSTALL_URL$"));
    }

    @Test(expected = FatalInstallException.class)
    public void installWithoutDirectoryIsFatal() throws Exception {
        new WinDIR2URL().install(new InstallerProxy());
    }

    @Test(timeout = 2000)
    public void replaceChangesEveryOccurrenceAndEnds() {
        StringBuffer text = new StringBuffer("a-b-c");
        // The replacement contains the search text, so replace must resume after inserted text:
        // "a-b-c" gains one dash per original dash.
        WinDIR2URL.replace("-", "--", text);
        assertEquals("a--b--c", text.toString());
    }

    @Test(timeout = 2000)
    public void replaceLeavesTextForEmptySearch() {
        StringBuffer text = new StringBuffer("abc");
        WinDIR2URL.replace("", "x", text);
        assertEquals("abc", text.toString());
    }
}
