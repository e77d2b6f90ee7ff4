/*
 * Defines the type dn along with a nested holder, a_2, of static factory methods. Each method
 * hands its input and the descriptor stored in d to am.e() and casts the answer to dn. The
 * descriptor is fetched once, when dn is initialized, using dn's class loader, a fixed system name
 * and a type key. Methods come in pairs that differ only in whether null or the caller's
 * XmlOptions is forwarded. No mutable state lives here.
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
import org.apache.xmlbeans.cm;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.apache.xmlbeans.xml.stream.t;
import org.w3c.dom.Node;

/**
 * As dn extends cm, each value the factories return can also be treated as a cm.
 */
public interface dn extends cm
{
    /**
     * This constant is named d, not b, so every factory in a_2 reads dn.d. It is set in the static
     * initializer, and a failing lookup shows up as an ExceptionInInitializerError on first access
     * to dn.
     */
    public static final ad d = (ad)am.a(dn.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE130CAA0A01A7CDE5A2B4FEB8B311707").e("stdrawingelementid75a4type");
    
    /**
     * The private constructor blocks instantiation, leaving only the static entry points.
     */
    public static final class a_2
    {
        /**
         * Without any input, am.e().a gets just the descriptor d and null options. The cast fails
         * with ClassCastException if the result is not a dn.
         */
        public static dn a() {
            return (dn) am.e().a( dn.d, null );
        }
        
        public static dn a( final XmlOptions options ) {
            return (dn) am.e().a( dn.d, options );
        }
        
        /**
         * This is the one overload that does not go through am.e(). It calls a on d directly with
         * the supplied object and casts.
         */
        public static dn a( final Object o ) {
            return (dn) dn.d.a( o );
        }
        
        private a_2() { // no instance
        }
        
        public static dn a( final String xmlAsString ) throws XmlException {
            return (dn) am.e().a( xmlAsString, dn.d, null );
        }
        
        public static dn a( final String xmlAsString, final XmlOptions options ) throws XmlException {
            return (dn) am.e().a( xmlAsString, dn.d, options );
        }
        
        /**
         * The File, URL, InputStream and Reader forms declare IOException on top of XmlException.
         * The String, XMLStreamReader and Node forms declare only XmlException.
         */
        public static dn a( final File file ) throws XmlException, IOException {
            return (dn) am.e().a( file, dn.d, null );
        }
        
        public static dn a( final File file, final XmlOptions options ) throws XmlException, IOException {
            return (dn) am.e().a( file, dn.d, options );
        }
        
        public static dn a( final URL u ) throws XmlException, IOException {
            return (dn) am.e().a( u, dn.d, null );
        }
        
        public static dn a( final URL u, final XmlOptions options ) throws XmlException, IOException {
            return (dn) am.e().a( u, dn.d, options );
        }
        
        public static dn a( final InputStream is ) throws XmlException, IOException {
            return (dn) am.e().a( is, dn.d, null );
        }
        
        public static dn a( final InputStream is, final XmlOptions options ) throws XmlException, IOException {
            return (dn) am.e().a( is, dn.d, options );
        }
        
        public static dn a( final Reader r ) throws XmlException, IOException {
            return (dn) am.e().a( r, dn.d, null );
        }
        
        public static dn a( final Reader r, final XmlOptions options ) throws XmlException, IOException {
            return (dn) am.e().a( r, dn.d, options );
        }
        
        public static dn a( final XMLStreamReader sr ) throws XmlException {
            return (dn) am.e().a( sr, dn.d, null );
        }
        
        public static dn a( final XMLStreamReader sr, final XmlOptions options ) throws XmlException {
            return (dn) am.e().a( sr, dn.d, options );
        }
        
        public static dn a( final Node node ) throws XmlException {
            return (dn) am.e().a( node, dn.d, null );
        }
        
        public static dn a( final Node node, final XmlOptions options ) throws XmlException {
            return (dn) am.e().a( node, dn.d, options );
        }
        
        /**
         * Taking a t adds XMLStreamException to the declared exceptions.
         */
        public static dn a( final t xis ) throws XmlException, XMLStreamException {
            return (dn) am.e().a( xis, dn.d, null );
        }
        
        public static dn a( final t xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return (dn) am.e().a( xis, dn.d, options );
        }
        
        /**
         * Here b is called on am.e() instead of a, and its t result is returned without any cast
         * to dn.
         */
        public static t b( final t xis ) throws XmlException, XMLStreamException {
            return am.e().b( xis, dn.d, null );
        }
        
        public static t b( final t xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return am.e().b( xis, dn.d, options );
        }
    }
}
