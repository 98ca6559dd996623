/*
 * The command-line entry for a chat member: it looks up the group named by the second argument,
 * creates an individual named by the first, and makes it join. Joining registers the individual
 * with the group and starts its keyboard-reading thread, which carries on after main returns.
 */
package question2.individu;

import java.rmi.Naming;

import question2.groupe.GroupeDeDiscussion;

public class ServiceIndividu
{
    public static void main(String m[]) throws Exception
    {
        if (m.length >= 2)
        {
            try
            {
                // m[1] est host/nom_du_groupe : Naming le lit en URL //host/nom_du_groupe
                GroupeDeDiscussion groupe = (GroupeDeDiscussion) Naming.lookup("//" + m[1]);
                new IndividuImpl(m[0]).rejoindre(groupe);
                System.out.println("L'individu nommé " + m[0] + " est entré en " + m[1] + " et est prêt <<< à parler >>>");
            } catch (Exception e)
            {
                // Rethrowing lets a failed lookup or join end main with the exception.
                throw e;
            }
        } else
            System.out.println("usage >java -Djava.security.policy=... -Djava.rmi.server.codebase=... ServiceIndividu alfred @IP/nom_du_groupe (ex. 203.0.113.59/AmphiA) ou localhost) ");
    }
}
