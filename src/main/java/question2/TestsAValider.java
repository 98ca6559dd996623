/*
 * JUnit 3 tests of the RMI chat classes, all run in one JVM. Each test creates its own registry,
 * binds newly built remote objects, reaches them again only through registry lookups, and calls
 * them as a client would. A finally block tears everything down, ending with the registry.
 */
package question2;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.StringTokenizer;

import junit.framework.TestCase;

import question2.groupe.GroupeDeDiscussion;
import question2.groupe.GroupeDeDiscussionImpl;
import question2.individu.Individu;
import question2.individu.IndividuImpl;

public class TestsAValider extends TestCase
{
    /**
     * Checks that one individual bound as "albert" can be looked up, returns its name and accepts
     * a phrase.
     */
    public void test_unClientDoitEntendre()
    {
        Registry registry = null;
        try
        {
            // Each test uses its own port (1200, 1202); its registry is unexported at the end, so
            // the port is free for the next run.
            registry = LocateRegistry.createRegistry(1200);
        } catch (Exception e)
        {
            fail(e.getMessage());
        }

        Individu albert = null;
        try
        {
            try
            {
                albert = new IndividuImpl("albert");
            } catch (Exception e)
            {
                // fail throws an AssertionFailedError, an Error and not an Exception, so no catch
                // clause here swallows it and the test stops.
                fail(e.getMessage());
            }
            assertNotNull("pas de création d'individu ???", albert);
            try
            {
                registry.bind("albert", albert);
            } catch (Exception e)
            {
                fail(e.getMessage());
            }
            // Clearing the reference means the calls below use only what lookup returned; a null
            // there shows up as the NullPointerException reported as a lookup failure.
            albert = null;
            try
            {
                albert = (Individu) registry.lookup("albert");
                String nom = albert.nom();
                assertNotNull(" nom() retourne null  ???", nom);
                assertTrue(" le nom semble erroné ???",
                        nom.equals("albert"));
                albert.entendre("coucou");
            } catch (NullPointerException e)
            {
                fail("lookup ne fonctionne pas ????");
            } catch (Exception e)
            {
                fail(e.getMessage());
            }
        } finally
        {
            try
            {
                // Cleanup order: unexport the individual, drop its name, then unexport the
                // registry with force true so that pending calls do not hold it open.
                UnicastRemoteObject.unexportObject(albert, true);
                registry.unbind("albert");
                UnicastRemoteObject.unexportObject(registry, true);
            } catch (Exception e)
            {
                fail(e.getMessage());
            }
        }
    }

    /**
     * Checks broadcasting: two individuals join one group, each speaks once, and each must last
     * have heard the other's phrase.
     */
    public void test_deuxClientsUnGroupe()
    {
        // crée le registre sur le port 1202
        Registry registry = null;
        try
        {
            registry = LocateRegistry.createRegistry(1202);
        } catch (Exception e)
        {
            fail(e.getMessage());
        }
        Individu albert = null;
        Individu alfred = null;
        GroupeDeDiscussion groupe = null;

        try
        {
            try
            {
                albert = new IndividuImpl("albert");
                alfred = new IndividuImpl("alfred");
                groupe = new GroupeDeDiscussionImpl("salle_de_tests");
            } catch (Exception e)
            {
                fail(e.getMessage());
            }
            assertNotNull(albert);
            assertNotNull(alfred);
            try
            {
                registry.bind("albert", albert);
                registry.bind("alfred", alfred);
                registry.bind("groupe", groupe);
            } catch (Exception e)
            {
                fail(e.getMessage());
            }
            // As in the first test, the group and both individuals are used below only through
            // lookup results.
            albert = null;
            alfred = null;
            groupe = null;
            try
            {
                albert = (Individu) registry.lookup("albert");
                alfred = (Individu) registry.lookup("alfred");
                groupe = (GroupeDeDiscussion) registry.lookup("groupe");

                // diffuser skips the speaker, so alfred last heard "<albert> bonjour" and albert
                // last heard "<alfred> bonsoir"; alfred speaking second does not overwrite his own
                // last phrase.
                groupe.participer(albert);
                groupe.participer(alfred);
                groupe.parler(albert, "bonjour");
                groupe.parler(alfred, "bonsoir");

                // The delimiters space, < and > split "<albert> bonjour" into albert and bonjour,
                // and the loop stops at the first match; a null phrase makes the tokenizer throw
                // NullPointerException, which is caught below.
                StringTokenizer st = new StringTokenizer(alfred
                        .dernierePhraseEntendue(), " <>");
                boolean trouvé = false;
                while (st.hasMoreTokens() && !trouvé)
                    trouvé = st.nextToken().equals("bonjour");
                assertTrue(" un individu n'a rien entendu ou la dernierePhraseEntendue est incorrecte ???",
                        trouvé);

                st = new StringTokenizer(albert.dernierePhraseEntendue(),
                        " <>");
                trouvé = false;
                while (st.hasMoreTokens() && !trouvé)
                    trouvé = st.nextToken().equals("bonsoir");
                assertTrue(" un individu n'a rien entendu ou la dernierePhraseEntendue est incorrecte ???",
                        trouvé);
            } catch (NullPointerException e)
            {
                fail("lookup ne fonctionne pas ????");
            } catch (Exception e)
            {
                fail(e.getMessage());
            }
        } finally
        {
            // Each cleanup step has its own try with an empty catch, so one failure does not skip
            // the remaining steps, and the registry is still unexported last.
            try
            {
                UnicastRemoteObject.unexportObject(albert, true);
            } catch (Exception e)
            {
            }
            try
            {
                registry.unbind("albert");
            } catch (Exception e)
            {
            }
            try
            {
                UnicastRemoteObject.unexportObject(alfred, true);
            } catch (Exception e)
            {
            }
            try
            {
                registry.unbind("alfred");
            } catch (Exception e)
            {
            }
            try
            {
                UnicastRemoteObject.unexportObject(groupe, true);
            } catch (Exception e)
            {
            }
            try
            {
                registry.unbind("groupe");
            } catch (Exception e)
            {
            }
            try
            {
                UnicastRemoteObject.unexportObject(registry, true);
            } catch (Exception e)
            {
            }
        }
    }
}
