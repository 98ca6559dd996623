/*
 * The remote contract of a discussion group: individuals join and leave, greet the group, speak to
 * everyone, whisper to one member, and the member set can be read. Since it extends Remote, each
 * method declares RemoteException and is reached through RMI.
 */
package question2.groupe;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Set;

import question2.individu.Individu;

public interface GroupeDeDiscussion extends Remote, Serializable
{
    public abstract void participer(Individu individu)
            throws RemoteException;

    public abstract void sortir(Individu individu)
            throws RemoteException;

    public abstract void saluer(Individu individu)
            throws RemoteException;

    // un individu parle à voix haute
    public abstract void parler(Individu individu, String phrase)
            throws RemoteException;

    // un individu chuchote à l'oreille d'un autre
    public abstract void chuchoter(Individu source,
            String phrase, Individu destinataire)
            throws RemoteException;

    /**
     * Returns the current members of the group.
     */
    public abstract Set<Individu> listeDesParticipants()
            throws RemoteException;
}
