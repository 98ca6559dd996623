/*
 * A remote object that forwards each call to the Services instance built in its constructor;
 * because it extends UnicastRemoteObject, constructing it exports it, which is why the constructor
 * declares RemoteException.
 */
package question1;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;

public class InformationsRMIDistant extends UnicastRemoteObject implements InformationsRMI
{
    private Informations services;

    public InformationsRMIDistant() throws RemoteException
    {
        services = new Services();
    }

    @Override
    public String getDate() throws Exception, RemoteException
    {
        return services.getDate();
    }

    @Override
    public Properties getProperties() throws Exception, RemoteException
    {
        return services.getProperties();
    }
}
