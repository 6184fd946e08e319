import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.FatalInstallException;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/**
 * Installer custom code that defines an installer variable
 * <p>
 * (1) Find the root installation directory
 * (2) Convert its location into URL form and store it
 * in $USER_INSTALL_URL$
 */
public class WinDIR2URL extends CustomCodeAction {

    /**
     * Nothing to be done here
     */
    public void uninstall(UninstallerProxy up) throws InstallException {
    }


    public void install(InstallerProxy ip) throws InstallException {
      // Find the installation directory
      String dir = ip.substitute( "$USER_INSTALL_DIR$" );
      // A fatal exception stops the install rather than setting an empty URL.
      if( null == dir ){
         throw new FatalInstallException( "Cannot find USER_INSTALL_DIR" );
      } // if ends

      // Replace all its chars \\ into / to creates the URL chars.

      StringBuffer url = new StringBuffer( dir );
      // "\\" is one backslash. C:\Apps\Tool becomes C:/Apps/Tool; no scheme is added and spaces
      // are kept as they are.
      replace( "\\", "/", url );

      // Sets this on the $USER_INSTALL_URL$ path.
      ip.setVariable( "USER_INSTALL_URL", url.toString() );

    }


    public String getUninstallStatusMessage() {
	return "Uninstalling...";
    }


    public String getInstallStatusMessage() {
	return "Installing file URL...";
    }


    /**
     * This methods replaces all ocurrences of a string within a StringBuffer
     * by another string.
     * 
     * @param replace string to be replaced
     * @param replacement string that replaces
     * @param source the where both, @replace and @replacement, strings are
     */
    public static void replace( String replace, String replacement,
            StringBuffer source ) {
        // An empty search string would match at every position and never stop, so it and null
        // arguments leave source unchanged.
        if( null == source || null == replace || null == replacement
                || replace.length() == 0 ) {
            return;
        } // if ends
        
        int offset = 0;
        int index = source.toString().indexOf(replace);
        final int REPSIZE = replace.length();
        final int RPLSIZE = replacement.length();

        while(index != -1 ) {
          source.delete(index, index + REPSIZE );
          source.insert(index, replacement );
          // Resume searching after the inserted text, so a replacement that contains the search
          // string is not matched again and the loop ends.
          offset = index + RPLSIZE;
          index = source.toString().indexOf(replace, offset );
        } // while ends
  } // replace end



}
