/*
 * The remote view of Informations, so each method also declares RemoteException; nomDuService is
 * the name that server and client share in the registry.
 */
package question1;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Properties;

public interface InformationsRMI extends Informations, Remote
{
    String nomDuService = "informations";

    @Override
    public String getDate() throws Exception, RemoteException;

    @Override
    public Properties getProperties() throws Exception, RemoteException;
}
