package question2.groupe;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashSet;
import java.util.Set;

import question2.individu.Individu;

public class GroupeDeDiscussionImpl extends UnicastRemoteObject implements GroupeDeDiscussion
{
    /**
     * HashSet: an individual already present is not stored a second time.
     */
    private Set<Individu> participants;
    private String nomDuGroupe;

    /**
     * The superclass constructor exports the group, which is why RemoteException can be thrown.
     */
    public GroupeDeDiscussionImpl(String nomDuGroupe)
            throws java.rmi.RemoteException
    {
        this.nomDuGroupe = nomDuGroupe;
        participants = new HashSet<>();
    }

    @Override
    public void participer(Individu individu)
            throws RemoteException
    {
    }

    @Override
    public void sortir(Individu individu)
            throws RemoteException
    {
    }

    @Override
    public void saluer(Individu individu)
            throws RemoteException
    {
    }

    @Override
    public void parler(Individu individu, String phrase)
            throws RemoteException
    {
    }

    @Override
    public void chuchoter(Individu source, String phrase,
            Individu destinataire)
            throws RemoteException
    {
    }

    /**
     * renvoyer le Set<Individu> participants.
     */
    @Override
    public Set<Individu> listeDesParticipants()
            throws RemoteException
    {
        // Returns the internal set itself: local callers can change the membership, while remote
        // callers receive a serialized copy.
        return this.participants;
    }
}
