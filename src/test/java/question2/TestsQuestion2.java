/*
 * Tests the question 2 chat group. Before each test, setUp builds a group named "salle" with three
 * IndividuImpl members, and tearDown unexports all four remote objects. The first tests check
 * speaking, whispering, leaving and joining twice directly on the group. Another test publishes a
 * group with ServiceGroupe and drives ServiceIndividu through a replaced System.in. The last test
 * checks that an individual whose group stops answering still unexports itself when its input
 * ends.
 */
package question2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.rmi.Naming;
import java.rmi.NoSuchObjectException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import question2.groupe.GroupeDeDiscussion;
import question2.groupe.GroupeDeDiscussionImpl;
import question2.groupe.ServiceGroupe;
import question2.individu.IndividuImpl;
import question2.individu.ServiceIndividu;

public class TestsQuestion2 extends TestCase
{
    private GroupeDeDiscussionImpl groupe;
    private IndividuImpl albert;
    private IndividuImpl alfred;
    private IndividuImpl bernard;

    // ajoute TestsAValider, qui est dans src/main/java
    public static Test suite()
    {
        TestSuite suite = new TestSuite(TestsQuestion2.class);
        suite.addTestSuite(TestsAValider.class);
        return suite;
    }

    protected void setUp() throws Exception
    {
        groupe = new GroupeDeDiscussionImpl("salle");
        albert = new IndividuImpl("albert");
        alfred = new IndividuImpl("alfred");
        bernard = new IndividuImpl("bernard");
        groupe.participer(albert);
        groupe.participer(alfred);
        groupe.participer(bernard);
    }

    protected void tearDown() throws Exception
    {
        // Passing true unexports the object even while calls are still running, so a test that
        // leaves a call behind is still cleaned up.
        UnicastRemoteObject.unexportObject(groupe, true);
        UnicastRemoteObject.unexportObject(albert, true);
        UnicastRemoteObject.unexportObject(alfred, true);
        UnicastRemoteObject.unexportObject(bernard, true);
    }

    public void testServiceIndividu() throws Exception
    {
        try
        {
            LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        } catch (ExportException e)
        {
            // un registre sert déjà sur ce port
        }
        // Publishes a group under AmphiTest, which the lookup below reaches on the default
        // registry port.
        ServiceGroupe.main(new String[] {"AmphiTest"});
        GroupeDeDiscussion amphi = (GroupeDeDiscussion) Naming.lookup("//localhost/AmphiTest");
        // albert joins through the remote stub, so he is the one participant left once alfred
        // leaves.
        amphi.participer(albert);
        InputStream clavier = System.in;
        // Gives alfred two lines: "bonjour" is spoken to the group, and the empty line ends his
        // session.
        System.setIn(new ByteArrayInputStream("bonjour\n\n".getBytes()));
        try
        {
            // Alfred may not have left yet when this returns, so the loop polls up to 100 times at
            // 50 ms, about five seconds, until only albert remains.
            ServiceIndividu.main(new String[] {"alfred", "localhost/AmphiTest"});
            // la ligne vide fait sortir alfred du groupe
            for (int i = 0; i < 100 && amphi.listeDesParticipants().size() > 1; i++)
                Thread.sleep(50);
        } finally
        {
            System.setIn(clavier);
        }
        assertEquals(1, amphi.listeDesParticipants().size());
        // albert hears alfred's phrase with the speaker's name in angle brackets in front of it.
        assertEquals("<alfred> bonjour", albert.dernierePhraseEntendue());
    }

    public void testParlerEtChuchoter() throws Exception
    {
        groupe.parler(albert, "bonjour");
        groupe.chuchoter(albert, "secret", alfred);
        // The speaker must not hear himself, and the whisper must reach only alfred, so albert has
        // heard nothing.
        assertNull(albert.dernierePhraseEntendue());
        assertEquals("<albert> bonjour", bernard.dernierePhraseEntendue());
        // Only containment is checked, so the whisper may carry any prefix.
        assertTrue(alfred.dernierePhraseEntendue().contains("secret"));
    }

    public void testSortirEtParticiper() throws Exception
    {
        // albert is already a member, so joining again must not add a duplicate: the count stays
        // at 3.
        groupe.participer(albert);
        assertEquals(3, groupe.listeDesParticipants().size());
        groupe.sortir(alfred);
        groupe.parler(albert, "bonjour");
        // alfred left before albert spoke, so he must hear nothing.
        assertNull(alfred.dernierePhraseEntendue());
    }

    // le groupe ne répond plus : la fin de l'entrée libère quand même l'individu
    public void testSortieQuandLeGroupeNeRepondPlus() throws Exception
    {
        // These two are not made in setUp, so tearDown does not unexport them; claude is expected
        // to unexport himself.
        GroupeDeDiscussionImpl ferme = new GroupeDeDiscussionImpl("fermé");
        IndividuImpl claude = new IndividuImpl("claude");
        PipedOutputStream clavier = new PipedOutputStream();
        InputStream entree = System.in;
        System.setIn(new PipedInputStream(clavier));
        try
        {
            // claude joins through the stub, and then the group is unexported, so each later
            // remote call to it fails.
            claude.rejoindre((GroupeDeDiscussion) UnicastRemoteObject.toStub(ferme));
            UnicastRemoteObject.unexportObject(ferme, true);
            // Closing the pipe gives claude's input an end of stream.
            clavier.close();
            for (int i = 0; i < 100; i++)
            {
                // toStub throws NoSuchObjectException once claude is no longer exported, which
                // ends the test through the catch; 100 rounds of 50 ms give him about five
                // seconds.
                UnicastRemoteObject.toStub(claude);
                Thread.sleep(50);
            }
            fail("claude est encore exporté");
        } catch (NoSuchObjectException e)
        {
            // claude n'est plus exporté
        } finally
        {
            // Restored in finally so later tests read the real input again.
            System.setIn(entree);
        }
    }
}
