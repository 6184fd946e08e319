// Stand-in for the installer's API.
package com.zerog.ia.api.pub;

public class UninstallerProxy {
}
