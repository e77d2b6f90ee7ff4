/*
 * Couples the type do_ with a nested holder, a_2, of static factories. Each factory passes its
 * argument and the descriptor in b to am.e() and casts the returned object to do_. The descriptor
 * comes from a single lookup during interface initialization, built from do_'s class loader, a
 * fixed system name and a type key. Each overload lacking XmlOptions sends null in their place;
 * its partner forwards the caller's options untouched. The descriptor is the only shared value.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.ad;
import org.apache.xmlbeans.am;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.apache.xmlbeans.xml.stream.t;
import org.w3c.dom.Node;

/**
 * do_ extends dt, so any value the factories yield is also usable as a dt.
 */
public interface do_ extends dt
{
    /**
     * Assigned in the static initializer of do_. If the lookup throws, the failure appears as an
     * ExceptionInInitializerError when do_ is first touched, and no factory can then run.
     */
    public static final ad b = (ad)am.a(do_.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE130CAA0A01A7CDE5A2B4FEB8B311707").e("stfixedpercentagef0cftype");
    
    /**
     * A private constructor stops anyone creating an a_2, so its methods are called statically
     * only.
     */
    public static final class a_2
    {
        /**
         * No source is passed, only the descriptor and null options go to am.e().a. The cast
         * throws ClassCastException when the result is not a do_.
         */
        public static do_ a() {
            return (do_) am.e().a( do_.b, null );
        }
        
        public static do_ a( final XmlOptions options ) {
            return (do_) am.e().a( do_.b, options );
        }
        
        /**
         * This overload alone skips am.e(). It invokes a on the descriptor b with the given object
         * and casts the result to do_.
         */
        public static do_ a( final Object o ) {
            return (do_) do_.b.a( o );
        }
        
        private a_2() { // no instance
        }
        
        public static do_ a( final String xmlAsString ) throws XmlException {
            return (do_) am.e().a( xmlAsString, do_.b, null );
        }
        
        public static do_ a( final String xmlAsString, final XmlOptions options ) throws XmlException {
            return (do_) am.e().a( xmlAsString, do_.b, options );
        }
        
        /**
         * Along with XmlException, the File, URL, InputStream and Reader overloads declare
         * IOException. The String, XMLStreamReader and Node ones declare XmlException alone.
         */
        public static do_ a( final File file ) throws XmlException, IOException {
            return (do_) am.e().a( file, do_.b, null );
        }
        
        public static do_ a( final File file, final XmlOptions options ) throws XmlException, IOException {
            return (do_) am.e().a( file, do_.b, options );
        }
        
        public static do_ a( final URL u ) throws XmlException, IOException {
            return (do_) am.e().a( u, do_.b, null );
        }
        
        public static do_ a( final URL u, final XmlOptions options ) throws XmlException, IOException {
            return (do_) am.e().a( u, do_.b, options );
        }
        
        public static do_ a( final InputStream is ) throws XmlException, IOException {
            return (do_) am.e().a( is, do_.b, null );
        }
        
        public static do_ a( final InputStream is, final XmlOptions options ) throws XmlException, IOException {
            return (do_) am.e().a( is, do_.b, options );
        }
        
        public static do_ a( final Reader r ) throws XmlException, IOException {
            return (do_) am.e().a( r, do_.b, null );
        }
        
        public static do_ a( final Reader r, final XmlOptions options ) throws XmlException, IOException {
            return (do_) am.e().a( r, do_.b, options );
        }
        
        public static do_ a( final XMLStreamReader sr ) throws XmlException {
            return (do_) am.e().a( sr, do_.b, null );
        }
        
        public static do_ a( final XMLStreamReader sr, final XmlOptions options ) throws XmlException {
            return (do_) am.e().a( sr, do_.b, options );
        }
        
        public static do_ a( final Node node ) throws XmlException {
            return (do_) am.e().a( node, do_.b, null );
        }
        
        public static do_ a( final Node node, final XmlOptions options ) throws XmlException {
            return (do_) am.e().a( node, do_.b, options );
        }
        
        /**
         * Overloads accepting a t also declare XMLStreamException.
         */
        public static do_ a( final t xis ) throws XmlException, XMLStreamException {
            return (do_) am.e().a( xis, do_.b, null );
        }
        
        public static do_ a( final t xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return (do_) am.e().a( xis, do_.b, options );
        }
        
        /**
         * In contrast to the a overloads, this calls b on am.e() and returns the t it gets,
         * uncast.
         */
        public static t b( final t xis ) throws XmlException, XMLStreamException {
            return am.e().b( xis, do_.b, null );
        }
        
        public static t b( final t xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return am.e().b( xis, do_.b, options );
        }
    }
}
