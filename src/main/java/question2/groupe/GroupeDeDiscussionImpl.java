/*
 * A discussion group held in one exported object. Members sit in a HashSet; greeting and speaking
 * build a phrase and hand it to diffuser, which calls entendre on every member except the source.
 * Whispering bypasses the set entirely and goes straight to the recipient.
 */
package question2.groupe;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashSet;
import java.util.Set;

import question2.individu.Individu;

public class GroupeDeDiscussionImpl extends UnicastRemoteObject implements GroupeDeDiscussion
{
    /**
     * Uniqueness follows the members' equals and hashCode, so adding an equal individual twice
     * keeps only one entry.
     */
    private Set<Individu> participants;
    private String nomDuGroupe;

    public GroupeDeDiscussionImpl(String nomDuGroupe)
            throws java.rmi.RemoteException
    {
        this.nomDuGroupe = nomDuGroupe;
        participants = new HashSet<>();
    }

    @Override
    public synchronized void participer(Individu individu)
            throws RemoteException
    {
        participants.add(individu);
    }

    @Override
    public synchronized void sortir(Individu individu)
            throws RemoteException
    {
        participants.remove(individu);
    }

    @Override
    public synchronized void saluer(Individu individu)
            throws RemoteException
    {
        // Example: albert in group salle_de_tests produces "albert salue le groupe
        // salle_de_tests".
        diffuser(individu, individu.nom() + " salue le groupe " + nomDuGroupe);
    }

    @Override
    public synchronized void parler(Individu individu, String phrase)
            throws RemoteException
    {
        // Example: parler(albert, "bonjour") sends "<albert> bonjour" to everyone but albert.
        diffuser(individu, "<" + individu.nom() + "> " + phrase);
    }

    @Override
    public void chuchoter(Individu source, String phrase,
            Individu destinataire)
            throws RemoteException
    {
        // Not synchronized, and the source's membership is not checked; only the recipient hears
        // the phrase.
        destinataire.entendre("<" + source.nom() + "> (chuchote) " + phrase);
    }

    // tous les participants, sauf celui qui parle, entendent la phrase
    private void diffuser(Individu source, String phrase)
            throws RemoteException
    {
        // diffuser is called only from synchronized methods, so the set cannot change during the
        // loop; a RemoteException from one member ends the loop, and the later members do not hear
        // the phrase.
        for (Individu individu : participants)
            if (!individu.equals(source))
                individu.entendre(phrase);
    }

    /**
     * renvoyer le Set<Individu> participants.
     */
    @Override
    public Set<Individu> listeDesParticipants()
            throws RemoteException
    {
        // Returns the field itself, not a copy.
        return this.participants;
    }
}
