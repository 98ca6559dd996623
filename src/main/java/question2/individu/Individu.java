package question2.individu;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Tests read dernierePhraseEntendue to check what entendre last received.
 */
public interface Individu extends Remote, Serializable
{
    public abstract String nom()
            throws RemoteException;

    public abstract void entendre(String phrase)
            throws RemoteException;

    // méthode afin de savoir ce que je suis censé avoir entendu..
    public abstract String dernierePhraseEntendue()
            throws RemoteException;
}
