package question2.individu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import question2.groupe.GroupeDeDiscussion;

/**
 * Also Runnable: run reads console lines on the thread held in local.
 */
public class IndividuImpl extends UnicastRemoteObject implements Individu, Runnable
{
    private String nom; // le nom du client

    private String dernierePhraseEntendue; // la dernière phrase reçue par entendre()
    private Thread local; // le thread local qui lit le clavier (voir run())
    private GroupeDeDiscussion groupe; // le groupe rejoint

    public IndividuImpl(String nom) throws RemoteException
    {
        this.nom = nom;
    }

    public void rejoindre(GroupeDeDiscussion groupe) throws RemoteException
    {
        this.groupe = groupe;
        groupe.participer(this);
        local = new Thread(this);
        local.start();
    }

    @Override
    public void entendre(String phrase) throws RemoteException
    {
        System.out.println(phrase);

        // Only the latest phrase is kept; it is null until the first call.
        dernierePhraseEntendue = phrase;
    }

    @Override
    public String dernierePhraseEntendue() throws RemoteException
    {
        return dernierePhraseEntendue;
    }

    public void parler(String phrase) throws RemoteException
    {
        groupe.parler(this, phrase);
    }

    // sort du groupe et interrompt le thread local, ce qui arrête la boucle de run()
    public void quitter(GroupeDeDiscussion groupe) throws RemoteException
    {
        groupe.sortir(this);
        local.interrupt();
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof IndividuImpl && this.nom.equals(((IndividuImpl) o).nom);
    }

    @Override
    public int hashCode()
    {
        return nom.hashCode();
    }

    @Override
    public String nom()
            throws RemoteException
    {
        return nom;
    }

    @Override
    public void run()
    {
        boolean sortie = false;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Ends on an interrupt from quitter, at end of input, or on an empty line.
        while (!this.local.isInterrupted() && !sortie)
        {
            try
            {
                // readLine blocks and an interrupt does not wake it, so the loop notices it only
                // after the next line arrives.
                String msg = in.readLine();
                // null means the input is closed, and empty means Enter alone; either one ends the
                // loop.
                if (msg != null && msg.length() > 0) // vous demandez à parler      
                    parler(msg);
                else // vous demandez à arrêter le programme
                {
                    sortie = true;
                    try
                    {
                        quitter(groupe);
                    } finally
                    {
                        // même si le groupe ne répond plus : n'étant plus exporté, l'individu ne
                        // garde plus la JVM en vie
                        UnicastRemoteObject.unexportObject(this, true);
                    }
                }
            } catch (RemoteException e)
            {
                // A failed remote call is printed and the loop goes on; an IOException is ignored
                // and the read is retried.
                e.printStackTrace();
            } catch (IOException io)
            {
            }
        }
    }
}
