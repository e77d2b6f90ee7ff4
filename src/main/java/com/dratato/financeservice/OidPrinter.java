/*
 * Pulls the oid parameter out of a fixed ampersand-separated query string and prints it to
 * standard output. The string is split into pieces, each piece is checked for the oid key, and the
 * text after that key is kept.
 */
package com.dratato.financeservice;

public class OidPrinter {
    public static void printOid(String[] args) {

         String s= "/IygfF0sfH1aRVkOl/LISyon1bSdMopb1FqpAwtS9JOfZ7Uw5fpG11yKpds+W0R1gf892G9hmWljV11x4/RmJHRbi6LYT9uICgCAPhb+5pqTyTG2EIfjw58XFFT1HsCB5R+pjV1FGil8gFFBhkJRz3F+gcu8aJYaGuaD5gMV5vm/4z+LUAHeMtHShNrfxkev7GfYHkuE851ckPWwaDQKXPRIzdE2VdRNDcdoV2YaEXPVGs0u/zL+DVIvN9P9z5tSYty8wVreFbJ4r7mOUF9iZw==&oid=0219ffadf9554a128d4e3fe9bdcee7ce&serviceId=YOUR_SERVICE_ID&verifycode=YOUR_VERIFY_CODE&status=true&contextId=/IygfF0sfH1aRVkOl/LISyon1bSdMopb1FqpAwtS9JOfZ7Uw5fpG11yKpds+W0R1gf892G9hmWljV11x4/RmJHRbi6LYT9uICgCAPhb+5pqTyTG2EIfjw58XFFT1HsCB5R+pjV1FGil8gFFBhkJRz3F+gcu8aJYaGuaD5gMV5vm/4z+LUAHeMtHShNrfxkev7GfYHkuE851ckPWwaDQKXPRIzdE2VdRNDcdoV2YaEXPVGs0u/zL+DVIvN9P9z5tSYty8wVreFbJ4r7mOUF9iZw==&passed=true&lang=zh-CN";

        // The first piece has no key, because the string starts with a bare value.
        String[] serviceIdString = s.split("&");

        String firstPart=serviceIdString[0];
        // Stays empty if no piece holds the key, so an empty string is printed.
        String oid="";

        for (int i = 0; i < serviceIdString.length; i++){

            // Uses contains, so any piece with the key inside it matches, and a later match
            // overwrites an earlier one.
            if(serviceIdString[i].contains("oid=")){

                // the value follows the "oid=" key
                oid=serviceIdString[i].split("oid=")[1];

            }

        }



        // print adds no trailing newline.
        System.out.print(oid);
    }
}
