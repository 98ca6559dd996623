package question2.groupe;

import java.net.InetAddress;
import java.rmi.Naming;

public class ServiceGroupe
{
    public static void main(String m[]) throws Exception
    {
        // The first argument names the group, bound under that name in the local registry; an
        // announcement with the local host address is printed.
        if (m.length > 0)
        {
            try
            {
                Naming.rebind("//localhost/" + m[0], new GroupeDeDiscussionImpl(m[0]));
            } catch (Exception e)
            {
                // le groupe exporté garderait la JVM en vie : le programme se termine
                e.printStackTrace();
                System.exit(1);
            }
            try
            {
                // getLocalHost can fail when the host name does not resolve; the error is only
                // printed.
                System.out.println("Le groupe installé en "
                        + InetAddress.getLocalHost().getHostAddress() + "/" + m[0] + " est créé ...");
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else
            System.out.println("usage >java -Djava.security.policy=... -Djava.rmi.server.codebase=... ServiceGroupe un_nom");
    }
}
